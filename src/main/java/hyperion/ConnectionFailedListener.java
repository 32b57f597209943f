package hyperion;

/** The listener a Play-services client (ServiceClient) tells when its connection fails. */
public interface ConnectionFailedListener {
}
