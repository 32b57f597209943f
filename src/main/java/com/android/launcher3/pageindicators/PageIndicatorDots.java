/*
 * Draws one dot per page in a centered row, with the active page's dot opaque and the others
 * faint. setMarkersCount sets how many dots there are; setScroll maps the scroll to a page, fades
 * the view in and restarts a two-second timer for hideRunnable.
 */
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import hyperion.DispatchRunnable2;

/**
 * A row of dots, one per page, the current page's dot filled. It shows while the pages scroll and
 * fades out shortly after.
 */
public class PageIndicatorDots extends View {
    public static final long PAGE_INDICATOR_ALPHA_DELAY = 2000;
    public static final long PAGE_INDICATOR_FADE_DURATION = 150;

    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dotRadius;
    public int numPages;
    public int activePage;

    public PageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.WHITE);
        dotRadius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMarkersCount(int numMarkers) {
        numPages = numMarkers;
        requestLayout();
        invalidate();
    }

    /** Marks the page at the scroll position and shows the dots for a while. */
    public void setScroll(int currentScroll, int totalScroll) {
        // Example: 5 pages and scroll 300 of 1200 give 0.25 × 4 = 1, so page 1; no scroll range or
        // a single page gives page 0.
        int page = totalScroll <= 0 || numPages <= 1 ? 0
                : Math.round((float) currentScroll / totalScroll * (numPages - 1));
        if (page != activePage) {
            activePage = page;
            invalidate();
        }
        animateToAlpha(1f);
        // Removing the pending runnable first restarts the delay on every scroll step.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, PAGE_INDICATOR_ALPHA_DELAY);
    }

    private final Runnable hideRunnable = new DispatchRunnable2(7, this);

    /** Fades the dots to the alpha. */
    public void animateToAlpha(float alpha) {
        // Cancels a running fade so the new one starts from the current alpha.
        animate().cancel();
        animate().alpha(alpha).setDuration(PAGE_INDICATOR_FADE_DURATION);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (numPages == 0) return;
        float gap = dotRadius * 3;
        // Example: 3 pages with a 3px radius give 9px gaps and a row 3 × 6 + 2 × 9 = 36px wide; x
        // starts at the first dot's center.
        float width = numPages * dotRadius * 2 + (numPages - 1) * gap;
        float x = (getWidth() - width) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < numPages; i++) {
            circlePaint.setAlpha(i == activePage ? 255 : 100);
            canvas.drawCircle(x, y, dotRadius, circlePaint);
            x += dotRadius * 2 + gap;
        }
    }
}
