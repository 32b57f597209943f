package hyperion;

/** The connection parameters handed to the measurement service's connect call (IRemoteCallService). */
public final class ConnectParams {
}
