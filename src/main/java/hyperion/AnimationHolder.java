package hyperion;

import android.animation.ValueAnimator;

/**
 * A float animation and the phase it is in; DispatchTask3 kind 11 winds it down to 0 from phase 1
 * (cancelling it first) or 2, and leaves it in phase 3.
 */
public final class AnimationHolder {
    public final ValueAnimator animator;
    public int state;

    public AnimationHolder(ValueAnimator animator) {
        this.animator = animator;
    }
}
