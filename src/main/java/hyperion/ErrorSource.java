package hyperion;

/** Play Billing results the billing logger records: FAILURE is the internal error (code 6). */
public final class ErrorSource {
    public static final StatusCode FAILURE = new StatusCode(6, "An internal error occurred.");

    private ErrorSource() {
    }
}
