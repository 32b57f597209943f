package hyperion;

/** Billing results (Play Billing's BillingResult), as StatusCode: of builds one; defaultResult is the service's unavailable answer. */
public final class BillingResults {
    public static final StatusCode defaultResult = new StatusCode(BillingConnection.BILLING_UNAVAILABLE, "Billing service unavailable on device.");

    private BillingResults() {
    }

    public static StatusCode of(int responseCode, String debugMessage) {
        return new StatusCode(responseCode, debugMessage);
    }
}
