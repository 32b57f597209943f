package hyperion;

import android.app.Activity;

/**
 * Small holders under one name, picked by kind: the app's purchase controller (App.controller),
 * kind 15, the reference to the open database that the corruption handler closes, and kind 16,
 * the Bradford chromatic adaptation (ADAPTATION) whose matrix CieLabColorSpace reads.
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

    /** Kind 16: the adaptation's 3x3 matrix, column-major. */
    public Object matrix;

    public static final Controller2 ADAPTATION = new Controller2(16);

    public Controller2(int kind) {
        this.kind = kind;
        if (kind == 16) {
            matrix = androidx.compose.ui.graphics.colorspace.Adaptation.Companion.getBradford().getTransform$ui_graphics_release();
        }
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
