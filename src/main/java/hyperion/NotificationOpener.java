package hyperion;

import android.graphics.PointF;

/** The home screen's swipe up: runs the action stored in pref_swipe_up_action (the drawer by default). */
public final class NotificationOpener {
    private NotificationOpener() {
    }

    public static void openNotifications(BaseLauncher launcher, PointF point) {
        GestureListener.runAction(launcher, "pref_swipe_up_action", "all_apps", point);
    }
}
