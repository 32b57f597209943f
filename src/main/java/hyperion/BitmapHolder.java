package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;

/**
 * Fades one drag outline of a CellLayout in and out. bitmap is the outline being shown; it is
 * dropped once the outline has faded out completely.
 */
public final class BitmapHolder {
    public final ValueAnimator animator;
    public Bitmap bitmap;

    public BitmapHolder(long duration, float fromAlpha, float toAlpha) {
        animator = ValueAnimator.ofFloat(fromAlpha, toAlpha).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if ((Float) animator.getAnimatedValue() == 0f) {
                    bitmap = null;
                }
            }
        });
    }

    /** Fades the outline in from where it is now. */
    public void animateIn() {
        animator.cancel();
        animator.setCurrentFraction(0f);
        animator.start();
    }

    /** Fades the outline out from where it is now. */
    public void animateOut() {
        animator.reverse();
    }
}
