package hyperion;

import android.graphics.PointF;

/**
 * Posted by the home gesture handler after a two-finger double tap (tag 12): runs the action
 * stored in pref_two_finger_double_tap_action at the point of the taps.
 */
public final class BoundActionRunnable implements Runnable {
    public final int tag;
    public final DoubleTapDetector detector;
    public final PointF point;

    public BoundActionRunnable(int tag, DoubleTapDetector detector, PointF point) {
        this.tag = tag;
        this.detector = detector;
        this.point = point;
    }

    @Override
    public void run() {
        GestureListener.runAction(detector.owner.host, "pref_two_finger_double_tap_action", "", point);
    }
}
