package hyperion;

/** The billing results the client reports; DEFAULT_RESULT is the service timeout. */
public final class StatusCodes {
    public static final StatusCode DEFAULT_RESULT = new StatusCode(-3, "Timeout communicating with service.");
    // Read (and dropped) by ShadowPaint.onFailure after it logs a failure; nothing sets it.
    public static int current;

    private StatusCodes() {
    }
}
