package hyperion;

/** Holds a client's service connector. */
public final class ServiceHolder {
    public final ServiceConnector connection;

    public ServiceHolder(ServiceConnector connection) {
        this.connection = connection;
    }
}
