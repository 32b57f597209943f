package hyperion;

import android.graphics.PointF;

/** The home screen's two-finger swipe down: runs the action stored in pref_two_finger_swipe_down_action. */
public final class SearchOpener {
    private SearchOpener() {
    }

    public static void open(BaseLauncher launcher, PointF point) {
        GestureListener.runAction(launcher, "pref_two_finger_swipe_down_action", "", point);
    }
}
