package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that calls refresh() when its animation ends without having been
 * cancelled.
 */
public abstract class RefreshableListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;

    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            refresh();
        }
    }

    /** Runs once the animation has finished. */
    public abstract void refresh();
}
