package hyperion;

import android.animation.ValueAnimator;

/**
 * Moves an IconHighlighter's scale and progress from their start values to their targets as its
 * animator runs from 0 to 1, redrawing on every frame.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IconHighlighter highlighter;
    public final float targetScale;
    public final float startScale;
    public final float targetProgress;
    public final float startProgress;

    public ProgressUpdateListener(IconHighlighter highlighter, float targetScale, float startScale,
            float targetProgress, float startProgress) {
        this.highlighter = highlighter;
        this.targetScale = targetScale;
        this.startScale = startScale;
        this.targetProgress = targetProgress;
        this.startProgress = startProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        highlighter.scale = startScale + (targetScale - startScale) * fraction;
        highlighter.progress = startProgress + (targetProgress - startProgress) * fraction;
        highlighter.invalidateViews();
    }
}
