package hyperion;

import android.app.Activity;

/**
 * Two small holders under one name, picked by kind: the app's purchase controller (App.controller)
 * and, kind 15, the reference to the open database that the corruption handler closes.
 *
 * Purchases: the store's billing service is an outside host this build has no part of, so no
 * purchase flow opens and the status stays unpaid (0) until a purchase result is applied.
 */
public final class Controller2 {

    public final int kind;
    /** Kind 15: the wrapper of the open database, set by the corruption handler. */
    public Object wrapper;
    /** The purchase status; 0 is unpaid. */
    public int purchaseStatus;

    public Controller2(int kind) {
        this.kind = kind;
    }

    /** Starts the purchase from the activity: without the store's billing service nothing opens. */
    public void start(Activity activity) {
    }

    /** The billing service connected: it holds no purchase, so the status stays as it is. */
    public void onConnected(Object result) {
    }

    /** Records the purchase status a purchase result reports. */
    public void apply(int status) {
        purchaseStatus = status;
    }
}
