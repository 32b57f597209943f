package hyperion;

/** Play Billing's BillingResult: a response code and its debug message. */
public final class StatusCode {
    public final int responseCode;
    public final String debugMessage;

    public StatusCode(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
