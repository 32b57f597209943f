/*
 * Turns the MotionEvents passed to handleEvent into drag callbacks. handleEvent tracks the active
 * pointer and its positions, shouldScrollStart decides when a drag begins, computeVelocity smooths
 * the velocity, and setState sends the listener its reset and release calls on each state change.
 * The owner must call finishedScrolling after settling to get back to idle. Until then, a new
 * touch-down with ignoreSlop set resumes dragging at once.
 */
package hyperion;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Launcher3's swipe detector: follows a touch stream along one axis, starts a drag once the
 * touch passed the slop in a direction allowed by scrollDirections (1 positive, 2 negative), and
 * tells its listener the start (onReset), each move (onRangeChanged: displacement, velocity) and
 * the release (onScaleChanged: velocity, fling). state: 1 idle, 2 dragging, 3 settling.
 */
public final class SwipeHandler {
    public static final int IDLE = 1;
    public static final int DRAGGING = 2;
    public static final int SETTLING = 3;

    public static final int DIRECTION_POSITIVE = 1;
    public static final int DIRECTION_NEGATIVE = 2;

    /** Velocity (px per ms) above which a release is a fling. */
    public static final float RELEASE_VELOCITY_PX_MS = 1.0f;
    /**
     * Base duration in milliseconds that calculateDuration scales.
     */
    private static final float ANIMATION_DURATION = 1200;
    /**
     * Time constant of the velocity smoothing, about 15.9 ms.
     */
    private static final float SCROLL_VELOCITY_DAMPENING_RC = 1000f / (2f * (float) Math.PI * 10);

    /** The vertical axis: displacement is the y distance, the cross-axis slop the x distance. */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public final ScaleListener listener;
    public final int direction;
    public final float touchSlop;
    public int state = IDLE;
    public int scrollDirections;
    public boolean ignoreSlop;

    private final PointF downPos = new PointF();
    private final PointF lastPos = new PointF();
    private int activePointerId = -1;
    private long currentMillis;
    private float velocity;
    private float lastDisplacement;
    private float displacement;
    private float subtractDisplacement;

    public SwipeHandler(Context context, ScaleListener listener, int direction) {
        this.listener = listener;
        this.direction = direction;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The slide's duration for a release at velocity with progressNeeded (0..1) left to go. */
    public static long calculateDuration(float velocity, float progressNeeded) {
        // With velocity 1 and progressNeeded 0.5 the result is 1200 / 2 * 0.5 = 300 ms. With
        // velocity 10 and progressNeeded 0.1 it is 1200 / 5 * 0.2 = 48, raised to the 100 ms
        // floor.
        float velocityDivisor = Math.max(2f, Math.abs(0.5f * velocity));
        float travelDistance = Math.max(0.2f, progressNeeded);
        return (long) Math.max(100, ANIMATION_DURATION / velocityDivisor * travelDistance);
    }

    /** Dragging or settling. */
    public boolean isActive() {
        return state == DRAGGING || state == SETTLING;
    }

    public void finishedScrolling() {
        setState(IDLE);
    }

    public boolean handleEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                downPos.set(ev.getX(), ev.getY());
                lastPos.set(downPos);
                lastDisplacement = 0;
                displacement = 0;
                velocity = 0;
                // A touch during settling with ignoreSlop set takes the motion back at once,
                // without waiting for the slop.
                if (state == SETTLING && ignoreSlop) {
                    setState(DRAGGING);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int ptrIdx = ev.getActionIndex();
                int ptrId = ev.getPointerId(ptrIdx);
                if (ptrId == activePointerId) {
                    // When the tracked finger lifts, tracking moves to the other pointer. downPos
                    // is shifted by the distance travelled so far, so the displacement does not
                    // jump.
                    int newPointerIdx = ptrIdx == 0 ? 1 : 0;
                    downPos.set(ev.getX(newPointerIdx) - (lastPos.x - downPos.x),
                            ev.getY(newPointerIdx) - (lastPos.y - downPos.y));
                    lastPos.set(ev.getX(newPointerIdx), ev.getY(newPointerIdx));
                    activePointerId = ev.getPointerId(newPointerIdx);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = ev.findPointerIndex(activePointerId);
                // The tracked pointer is absent from this event, so the move is ignored.
                if (pointerIndex == -1) {
                    break;
                }
                displacement = displacement(ev, pointerIndex, downPos);
                // Velocity uses the step since the last event, while the displacement is measured
                // from the touch-down.
                computeVelocity(displacement(ev, pointerIndex, lastPos), ev.getEventTime());
                if (state != DRAGGING && shouldScrollStart(ev, pointerIndex)) {
                    setState(DRAGGING);
                }
                if (state == DRAGGING && displacement != lastDisplacement) {
                    lastDisplacement = displacement;
                    // Only changed displacements are reported, minus the slop offset, so the drag
                    // starts near zero.
                    listener.onRangeChanged(displacement - subtractDisplacement, velocity);
                }
                lastPos.set(ev.getX(pointerIndex), ev.getY(pointerIndex));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A cancel settles the drag just like a release does.
                if (state == DRAGGING) {
                    setState(SETTLING);
                }
                break;
        }
        // Every event is reported as handled.
        return true;
    }

    private void setState(int newState) {
        if (newState == DRAGGING) {
            // Removes the slop the finger crossed before the drag began: with displacement 30 and
            // slop 24, the first report is 6.
            subtractDisplacement = displacement > 0 ? touchSlop : -touchSlop;
            if (state == SETTLING && ignoreSlop) {
                // On a resumed drag no slop was crossed, so nothing is subtracted.
                subtractDisplacement = 0;
            }
            if (state == IDLE || state == SETTLING) {
                listener.onReset();
            }
        }
        if (newState == SETTLING) {
            listener.onScaleChanged(velocity, Math.abs(velocity) > RELEASE_VELOCITY_PX_MS);
        }
        state = newState;
    }

    private float displacement(MotionEvent ev, int pointerIndex, PointF ref) {
        return direction == VERTICAL ? ev.getY(pointerIndex) - ref.y : ev.getX(pointerIndex) - ref.x;
    }

    private boolean shouldScrollStart(MotionEvent ev, int pointerIndex) {
        float crossSlop = direction == VERTICAL
                ? Math.abs(ev.getX(pointerIndex) - downPos.x) : Math.abs(ev.getY(pointerIndex) - downPos.y);
        // The drag axis must move farther than both the slop and the cross-axis movement: with dy
        // 30, dx 40 and slop 24, no drag starts.
        if (Math.max(crossSlop, touchSlop) > Math.abs(displacement)) {
            return false;
        }
        // The negative-direction bit admits positive displacements, and the positive bit admits
        // negative ones.
        return ((scrollDirections & DIRECTION_NEGATIVE) > 0 && displacement > 0)
                || ((scrollDirections & DIRECTION_POSITIVE) > 0 && displacement < 0);
    }

    private void computeVelocity(float delta, long millis) {
        long previousMillis = currentMillis;
        currentMillis = millis;
        float deltaTimeMillis = currentMillis - previousMillis;
        float newVelocity = deltaTimeMillis > 0 ? delta / deltaTimeMillis : 0;
        // A near-zero velocity takes the new sample as it is. Otherwise the samples are blended:
        // with dt 16 ms, alpha is 16 / (15.9 + 16), about 0.5.
        if (Math.abs(velocity) < 0.001f) {
            velocity = newVelocity;
        } else {
            float alpha = deltaTimeMillis / (SCROLL_VELOCITY_DAMPENING_RC + deltaTimeMillis);
            velocity = (1.0f - alpha) * velocity + alpha * newVelocity;
        }
    }
}
