package hyperion;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The listener of the home gesture handler's GestureDetector (tag 1): a double tap runs the
 * action stored in pref_double_tap_action at the tap. runAction runs the action a gesture
 * preference names, for all the home screen's gestures.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int tag;
    public final TouchGestureHandler owner;

    public GestureListener(int tag, TouchGestureHandler owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        runAction(owner.host, "pref_double_tap_action", "", new PointF(e.getX(), e.getY()));
        return true;
    }

    /** Runs the gesture action (a value of gesture_actions_values) stored under key; an empty one does nothing. */
    public static void runAction(BaseLauncher launcher, String key, String defaultAction, PointF point) {
        String action = LauncherPreferences.getInstance().preferences.getString(key, defaultAction);
        if (action != null && !action.isEmpty()) {
            GestureUtils.runGestureAction(launcher, action, false, point, false);
        }
    }
}
