package hyperion;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.android.launcher3.ButtonDropTarget;

/**
 * Fling-to-delete state of the drag controller: the touch velocities of the drag, the delete
 * target (looked up once) and the upward speed a fling must exceed.
 */
public final class DragHelper {
    public final BaseLauncher launcher;
    /** Minimum fling velocity in px/s; negative, as upward flings have negative y velocity (1500 dp/s). */
    public final int flingThreshold;
    public VelocityTracker velocityTracker;
    public ButtonDropTarget deleteTarget;

    public DragHelper(BaseLauncher launcher) {
        this.launcher = launcher;
        this.flingThreshold = (int) (-1500 * launcher.getResources().getDisplayMetrics().density);
    }

    /** Records a move of the platform's drag, as a touch move is, for the velocity of a fling. */
    public void recordDragEvent(DragEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, event.getX(), event.getY(), 0);
        velocityTracker.addMovement(move);
        move.recycle();
    }

    /** The angle in radians between the two vectors. */
    public static float angleBetween(PointF vec1, PointF vec2) {
        return (float) Math.acos(((vec1.x * vec2.x) + (vec1.y * vec2.y)) / (vec1.length() * vec2.length()));
    }
}
