package hyperion;

/**
 * The fused location client: execute runs a call (a CallOptions, whose operation asks the client)
 * and returns its task; getCurrentLocation answers a current-location request.
 * PlatformLocationClient does it on the platform LocationManager.
 */
public interface LocationClient {
    PendingTask execute(int mode, Object call);

    void getCurrentLocation(CurrentLocationParams params, TokenSource token, ListenerQueue result);
}
