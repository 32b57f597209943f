/*
 * Interprets launcher touch, hover and scale callbacks as gestures. Each first or extra finger
 * down decides whether the whole gesture is left alone, configures the swipe controller and
 * records the down point; otherwise events go to the gesture detector, the swipe controller and an
 * inline two-finger double-tap check. Scale callbacks share swipeReady: onReset arms it and
 * onRangeChanged opens a target once a threshold is crossed, then disarms it, while onScaleChanged
 * disarms it too.
 */
package hyperion;

import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashSet;

import projekt.launcher.App;

public final class TouchGestureHandler implements TouchHoverListener, ScaleListener {
    /**
     * Created on the constructing thread, so posted actions run later on that thread's looper
     * instead of inside the touch callback.
     */
    public final Handler handler = new Handler();
    public final BaseLauncher host;
    public final GestureDetector gestureDetector;
    public final DoubleTapDetector doubleTapDetector;
    public final SwipeHandler swipeController;

    /**
     * Always true, as the constructor sets it and nothing else can.
     */
    public final boolean gesturesEnabled;

    /**
     * Reset on every down; the point passed to whatever a gesture opens.
     */
    public final PointF downPoint = new PointF();

    public final boolean swipeUpEnabled;

    /**
     * Decided on each down and kept for the rest of the gesture; while true no detector sees
     * events.
     */
    public boolean touchConsumed;

    public boolean twoFingersDown;
    public boolean swipeReady;

    public TouchGestureHandler(BaseLauncher host) {
        this.host = host;

        swipeController = new SwipeHandler(host, this, SwipeHandler.VERTICAL);
        gesturesEnabled = true;
        gestureDetector = new GestureDetector(host, new GestureListener(1, this));
        doubleTapDetector = new DoubleTapDetector(this);

        HashSet sharedSet = App.listeners;
        // True when either preference is non-empty; the swipe-up preference defaults to
        // "all_apps", so an unset preference counts as enabled.
        swipeUpEnabled = !TextUtils.isEmpty(LauncherPreferences.getInstance().preferences.getString("pref_swipe_up_action",
                "all_apps")) || !TextUtils.isEmpty(LauncherPreferences.getInstance().preferences.getString("pref_two_finger_swipe_up_action", ""));
    }

    @Override
    public void onScaleChanged(float progress, boolean middleScreen) {
        // A scale change disarms range actions until the next onReset, and hands action 17 to the
        // swipe controller via the handler.
        swipeReady = false;
        handler.post(new ActionRunnable(17, swipeController));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        final int action = e.getAction();
        // Masking is needed for pointer-down because its action carries the pointer index in the
        // high bits. twoFingersDown is true only when exactly two pointers are down at that
        // moment.
        if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_DOWN) {
            twoFingersDown = e.getPointerCount() == 2;

            // reset state and check certain motions
            touchConsumed = host.hasState(LauncherState.MODAL);
            if (host.dragLayer.isDragTouch(e)) {
                touchConsumed = true;
            }
            if (host.dragLayer.isRoutedTouch(host.touchTarget, e)) {
                touchConsumed = true;
            }
            if (DragGuard.findBlocker(host, 2047) != null) {
                touchConsumed = true;
            }
            if (host.hasState(LauncherState.INPUT_BLOCKED)) {
                touchConsumed = true;
            }
            // With SWIPE_GATED set the result also needs gesturesEnabled, which is always true, so
            // it ends up equal to swipeUpEnabled either way.
            boolean launcherSwipeUpEnabled = host.hasState(LauncherState.SWIPE_GATED);
            boolean settingsSwipeUpEnabled = this.swipeUpEnabled;
            if (launcherSwipeUpEnabled) {
                settingsSwipeUpEnabled = gesturesEnabled && settingsSwipeUpEnabled;
            }

            // 3 when swipe-up is allowed, 2 otherwise.
            swipeController.scrollDirections = settingsSwipeUpEnabled ? 3 : 2;
            swipeController.ignoreSlop = false;

            downPoint.set(e.getX(), e.getY());
        }
        if (touchConsumed) {
            // Returning false here also skips the double-tap tracking below for the whole gesture.
            return false;
        }

        gestureDetector.onTouchEvent(e);

        swipeController.handleEvent(e);

        // two-finger double tap
        DoubleTapDetector detector = doubleTapDetector;
        int timeout = DoubleTapDetector.DOUBLE_TAP_TIMEOUT;
        int actionMasked = e.getActionMasked();
        // A down opens a new window only when none is open (downTime 0) or the last one is older
        // than the timeout; a down inside the window keeps the counted taps.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    // Each lift while two pointers remain counts one two-finger tap; a lift with
                    // any other count cancels by zeroing downTime.
                    if (e.getPointerCount() == 2) {
                        detector.tapCount++;
                    } else {
                        detector.downTime = 0L;
                    }
                }
            } else if (!detector.firstTapDone) {
                // The first full release only marks the first tap; the second release checks for
                // two counted taps inside the window.
                detector.firstTapDone = true;
            } else if (detector.tapCount == 2
                    && e.getEventTime() - detector.downTime < timeout) {
                // Example: down, second finger down and up (tapCount 1), release, then again
                // within the timeout (tapCount 2); the final release posts action 12.
                TouchGestureHandler owner = detector.owner;
                if (!owner.host.hasState(LauncherState.MODAL)) {
                    // Copied so a later down cannot move the point before the posted action runs.
                    PointF point = new PointF(owner.downPoint.x, owner.downPoint.y);
                    owner.handler.post(new BoundActionRunnable(12, detector, point));
                }
                detector.downTime = 0L;
            }
        } else if (detector.downTime == 0L
                || e.getEventTime() - detector.downTime > timeout) {
            detector.downTime = e.getDownTime();
            detector.firstTapDone = false;
            detector.tapCount = 0;
        }

        // The event is claimed only while the swipe controller is active.
        return swipeController.isActive();
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // Hover events feed only the swipe controller and are always reported as handled.
        swipeController.handleEvent(event);
        return true;
    }

    @Override
    public void onReset() {
        swipeReady = true;
    }

    @Override
    public void onRangeChanged(float min, float max) {
        if (swipeReady) {
            // Fires only after onReset has armed it, and only past ±2.25 in either direction. Each
            // branch disarms it, so one swipe opens one target.
            if (max < -2.25f) {
                // Below the negative threshold the swipe is dropped when swipe-up is off, but
                // still disarms; e.g. max -3 with two fingers opens all apps.
                if (swipeUpEnabled) {
                    if (twoFingersDown) {
                        ProtoSupport.openAllApps(host, downPoint);
                    } else {
                        NotificationOpener.openNotifications(host, downPoint);
                    }
                }
                swipeReady = false;
            } else if (max > 2.25f) {
                // The positive direction does not check any preference: two fingers open search,
                // one finger opens settings.
                if (twoFingersDown) {
                    SearchOpener.open(host, downPoint);
                } else {
                    IconPackSectionKt.openSettings(host, downPoint);
                }
                swipeReady = false;
            }
        }
    }
}
