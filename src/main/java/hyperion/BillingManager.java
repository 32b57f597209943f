package hyperion;

/**
 * The app's billing manager: holds the billing client and the last purchase status it was told
 * (0 = none). With the billing stand-in no purchase ever arrives, so pro stays off.
 */
public final class BillingManager {
    /** The billing client (a {@link BillingConnection}), null until connected. */
    public Object client;
    public int purchaseStatus;

    public final void onPurchaseStatus(int status) {
        this.purchaseStatus = status;
    }
}
