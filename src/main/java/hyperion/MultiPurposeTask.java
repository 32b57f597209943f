package hyperion;

import android.app.Activity;

import java.util.List;

/**
 * Callbacks that share this class; the tag selects the body. Tag 2 (SuspendLambda2 label 25):
 * the answer to the pro product's details query, which starts the purchase flow for the product
 * in the activity when the query succeeded.
 */
public final class MultiPurposeTask {
    public final int tag;
    public final Object first;
    public final Object second;

    public MultiPurposeTask(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    public void onProductDetailsResponse(int responseCode, List<?> productDetails) {
        if (tag == 2) {
            BillingManager billingManager = (BillingManager) first;
            if (responseCode == 0 && !productDetails.isEmpty()) {
                ((BillingConnection) billingManager.client).launchBillingFlow((Activity) second, productDetails.get(0));
            }
        }
    }
}
