package hyperion;

/**
 * Stand-in for the Play Billing client (BillingClient), which can't be had here: every request is
 * answered with BILLING_UNAVAILABLE (3), so nothing is ever bought or acknowledged and pro stays
 * off.
 */
public final class BillingConnection {
    public static final int BILLING_UNAVAILABLE = 3;

    public final void acknowledge(AcknowledgeParams params, CallbackAction listener) {
        listener.onResponse(BILLING_UNAVAILABLE);
    }
}
