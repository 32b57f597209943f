package hyperion;

import android.graphics.PointF;

/** The home screen's two-finger swipe up: runs the action stored in pref_two_finger_swipe_up_action. */
public final class ProtoSupport {
    private ProtoSupport() {
    }

    public static void openAllApps(BaseLauncher launcher, PointF point) {
        GestureListener.runAction(launcher, "pref_two_finger_swipe_up_action", "", point);
    }
}
