package hyperion;

/** Listener handed with a connect call to the measurement service (IRemoteCallService). */
public interface ConnectListener {
}
