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

    /** No product can be had: the listener hears BILLING_UNAVAILABLE with no details. */
    public final void queryProductDetails(QueryParams params, MultiPurposeTask listener) {
        listener.onProductDetailsResponse(BILLING_UNAVAILABLE, java.util.Collections.emptyList());
    }

    /** No billing flow can start. */
    public final int launchBillingFlow(BillingFlowParams params) {
        return BILLING_UNAVAILABLE;
    }

    /** No purchase flow can start. */
    public final int launchBillingFlow(android.app.Activity activity, Object productDetails) {
        return BILLING_UNAVAILABLE;
    }
}
