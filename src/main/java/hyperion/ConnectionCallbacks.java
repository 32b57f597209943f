package hyperion;

/** The connection callbacks a Play-services client (ServiceClient) is built with. */
public interface ConnectionCallbacks {
}
