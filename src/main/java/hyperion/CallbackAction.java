package hyperion;

/**
 * Billing response callbacks that share this class; the tag selects the body. Tag 11 hands the
 * acknowledge response code to its billing manager.
 */
public final class CallbackAction {
    public final int tag;
    public final Object target;

    public CallbackAction(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    public final void onResponse(int responseCode) {
        if (tag == 11) {
            ((BillingManager) target).onPurchaseStatus(responseCode);
        }
    }
}
