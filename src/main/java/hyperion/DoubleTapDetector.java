package hyperion;

import android.view.ViewConfiguration;

/**
 * The two-finger double tap of the home gesture handler: the handler counts the two-finger taps
 * here (tapCount) from the first down (downTime); a second tap within the timeout runs the
 * two-finger double tap action.
 */
public final class DoubleTapDetector {
    public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    public final TouchGestureHandler owner;
    /** The time of the sequence's first down; 0 while no sequence is pending. */
    public long downTime;
    public boolean firstTapDone;
    public int tapCount;

    public DoubleTapDetector(TouchGestureHandler owner) {
        this.owner = owner;
    }
}
