/*
 * Draws a short rounded line whose width is the view's width split by the page count and whose
 * position follows the scroll fraction. setScroll stores the scroll, raises the line paint's alpha
 * and restarts a delayed runnable on a main-thread handler. setMarkersCount animates the page
 * count as a float so the line's width changes smoothly. Both animations go through
 * setupAndRunAnimation, which keeps at most one animator per slot in animators.
 */
package com.android.launcher3.pageindicators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewConfiguration;

import hyperion.DispatchRunnable2;

/**
 * The workspace's page indicator: a line as wide as one page's share of the bar, moved along with
 * the scroll. It shows while the pages scroll and fades out shortly after.
 */
public class WorkspacePageIndicator extends View {
    /** Duration of the line's fades and moves. */
    public static final int LINE_ANIMATE_DURATION = ViewConfiguration.getScrollBarFadeDuration();
    public static final int LINE_FADE_DELAY = ViewConfiguration.getScrollDefaultDelay();
    public static final int LINE_ALPHA_ANIMATOR_INDEX = 0;
    public static final int NUM_PAGES_ANIMATOR_INDEX = 1;
    /**
     * 0.70 × 255 = 178.5, truncated to 178.
     */
    public static final int ACTIVE_ALPHA = (int) (0.70f * 255);

    /** The line's alpha. */
    public static final Property<WorkspacePageIndicator, Integer> PAINT_ALPHA =
            new Property<WorkspacePageIndicator, Integer>(Integer.class, "paint_alpha") {
                @Override
                public Integer get(WorkspacePageIndicator indicator) {
                    return indicator.linePaint.getAlpha();
                }

                @Override
                public void set(WorkspacePageIndicator indicator, Integer alpha) {
                    // Invalidating here redraws the line on each frame of the alpha animation.
                    indicator.linePaint.setAlpha(alpha);
                    indicator.invalidate();
                }
            };

    public final ValueAnimator[] animators = new ValueAnimator[2];
    public final Handler delayedLineFadeHandler = new Handler(Looper.getMainLooper());
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int lineHeight;
    /** The alpha the line is going to. */
    public int toAlpha;
    public int currentScroll;
    public int totalScroll;
    public float numPagesFloat;

    public WorkspacePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setAlpha(0);
        // One pixel per density unit, truncated and at least 1: density 2.75 gives 2, 0.75 gives
        // 1.
        lineHeight = Math.max(1, (int) (context.getResources().getDisplayMetrics().density));
    }

    /** Moves the line to the scroll position and shows it until the scroll settles. */
    public void setScroll(int currentScroll, int totalScroll) {
        // The view's own alpha, not the line paint's: while the view is fully transparent, scrolls
        // are ignored.
        if (getAlpha() == 0) return;
        animateLineToAlpha(ACTIVE_ALPHA);
        this.currentScroll = currentScroll;
        this.totalScroll = totalScroll;
        invalidate();
        // Clears every pending message on this handler, so only the newest runnable remains and
        // the delay restarts with each scroll.
        delayedLineFadeHandler.removeCallbacksAndMessages(null);
        delayedLineFadeHandler.postDelayed(new DispatchRunnable2(10, this), LINE_FADE_DELAY);
    }

    public void setMarkersCount(int numMarkers) {
        // Starts from the current, possibly mid-animation count, so a change arriving during
        // another one continues from where the line was.
        ValueAnimator animator = ValueAnimator.ofFloat(numPagesFloat, numMarkers);
        animator.addUpdateListener(animation -> {
            numPagesFloat = (float) animation.getAnimatedValue();
            invalidate();
        });
        setupAndRunAnimation(animator, NUM_PAGES_ANIMATOR_INDEX);
    }

    public void animateLineToAlpha(int alpha) {
        if (alpha == toAlpha) return;
        toAlpha = alpha;
        setupAndRunAnimation(ObjectAnimator.ofInt(this, PAINT_ALPHA, alpha),
                LINE_ALPHA_ANIMATOR_INDEX);
    }

    /** Runs the animator in its slot, cancelling the one running there. */
    public void setupAndRunAnimation(ValueAnimator animator, final int index) {
        if (animators[index] != null) {
            animators[index].cancel();
        }
        animators[index] = animator;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the slot only if it still holds this animator, so an older animator
                // ending late can't drop a newer one.
                if (animators[index] == animation) animators[index] = null;
            }
        });
        animator.setDuration(LINE_ANIMATE_DURATION);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing with no scroll range or no pages, which also keeps the divisions below
        // from dividing by zero.
        if (totalScroll == 0 || numPagesFloat == 0) return;
        float progress = Math.max(0f, Math.min(1f, (float) currentScroll / totalScroll));
        int width = getWidth();
        int lineWidth = (int) (width / numPagesFloat);
        // Example: width 1000 and 4 pages give a 250px line; halfway through the scroll it starts
        // at 0.5 × 750 = 375.
        int lineLeft = (int) (progress * (width - lineWidth));
        float top = getHeight() / 2f - lineHeight / 2f;
        canvas.drawRoundRect(lineLeft, top, lineLeft + lineWidth, top + lineHeight,
                lineHeight, lineHeight, linePaint);
    }
}
