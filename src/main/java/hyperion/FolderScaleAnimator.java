/*
 * Animates a view's clip as a rounded rectangle. build returns a ValueAnimator: its start listener
 * installs this provider and turns clipping on, each update blends the rectangle and radius, and
 * its end listener restores the view's earlier provider and clip flag. The blended rectangle and
 * radius are fields of this instance, so two animators built from it and run at once would
 * overwrite each other's values.
 */
package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Reveals a view by clipping it to a rounded rectangle that grows from a start rectangle and
 * corner radius to an end rectangle and radius (Launcher3's RoundedRectRevealOutlineProvider).
 */
public final class FolderScaleAnimator extends ViewOutlineProvider {
    private final float startRadius;
    private final float endRadius;
    private final Rect startRect;
    private final Rect endRect;
    private final Rect outline = new Rect();
    private float outlineRadius;

    public FolderScaleAnimator(float startRadius, float endRadius, Rect startRect, Rect endRect) {
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.startRect = startRect;
        this.endRect = endRect;
    }

    /** The animator clips the view to the outline while it runs, backwards when reversed. */
    public ValueAnimator build(final View view, boolean isReversed) {
        // A reversed animator runs from 1 to 0, so the clip shrinks from the end rectangle back to
        // the start one.
        ValueAnimator animator = isReversed ? ValueAnimator.ofFloat(1f, 0f) : ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean wasClipped;
            private ViewOutlineProvider oldProvider;

            @Override
            public void onAnimationStart(Animator animation) {
                // The earlier state is saved at start, not in build, so the end restores what the
                // view had when the animation began.
                wasClipped = view.getClipToOutline();
                oldProvider = view.getOutlineProvider();
                view.setOutlineProvider(FolderScaleAnimator.this);
                view.setClipToOutline(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setOutlineProvider(oldProvider);
                view.setClipToOutline(wasClipped);
            }
        });
        animator.addUpdateListener(a -> {
            setProgress((Float) a.getAnimatedValue());
            // Without this call the view would keep its old outline; invalidateOutline makes it
            // call getOutline again.
            view.invalidateOutline();
        });
        return animator;
    }

    private void setProgress(float progress) {
        float rest = 1 - progress;
        // Each edge is a linear blend: at progress 0.25, a start left of 0 and an end left of 100
        // give 0.75*0 + 0.25*100 = 25. The int cast truncates, so 24.9 becomes 24.
        outlineRadius = rest * startRadius + progress * endRadius;
        outline.left = (int) (rest * startRect.left + progress * endRect.left);
        outline.top = (int) (rest * startRect.top + progress * endRect.top);
        outline.right = (int) (rest * startRect.right + progress * endRect.right);
        outline.bottom = (int) (rest * startRect.bottom + progress * endRect.bottom);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(this.outline, outlineRadius);
    }
}
