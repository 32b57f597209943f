package hyperion;

/** The billing results the client reports; DEFAULT_RESULT is the service timeout. */
public final class StatusCodes {
    public static final StatusCode DEFAULT_RESULT = new StatusCode(-3, "Timeout communicating with service.");

    private StatusCodes() {
    }
}
