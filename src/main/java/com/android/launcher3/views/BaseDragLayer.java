package com.android.launcher3.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import hyperion.DragView;
import hyperion.TouchHoverListener;
import hyperion.ViewScrim;

import projekt.launcher.R;

/**
 * The frame over the whole home screen in which dragged views float; children with a custom
 * position are laid out at their own x / y. A child's scrim (tag R.id.view_scrim) is drawn right
 * before the child.
 */
public class BaseDragLayer extends FrameLayout {

    /** Layout params of a floating child: its own position and size. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int x;
        public int y;
        /** Whether the child is laid out at x / y (customPosition). */
        public boolean customPosition = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams lp) {
            super(lp);
        }
    }

    /** The home screen's gestures (swipes, double taps): sees each touch that reaches this layer. */
    public TouchHoverListener gestureHandler;
    private boolean seenInIntercept;

    public BaseDragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The gesture handler sees each event before the views below; it takes the rest of a gesture
     * once it has started a swipe. seenInIntercept keeps an event that no view took (and so comes
     * back to onTouchEvent) from reaching the handler twice.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (gestureHandler != null) {
            seenInIntercept = !gestureHandler.onTouchEvent(ev);
            if (!seenInIntercept) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (gestureHandler != null) {
            if (!seenInIntercept) gestureHandler.onTouchEvent(ev);
            seenInIntercept = false;
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Whether the touch belongs to a drag under way (a dragged view floats in this layer). */
    public boolean isDragTouch(MotionEvent ev) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof DragView) return true;
        }
        return false;
    }

    /** Whether the touch is over view, which handles its own touches (none when view is null). */
    public boolean isRoutedTouch(View view, MotionEvent ev) {
        return view != null && view.isShown() && isEventOverView(view, ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0, n = getChildCount(); i < n; i++) {
            android.view.View child = getChildAt(i);
            android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof LayoutParams && ((LayoutParams) lp).customPosition) {
                LayoutParams flp = (LayoutParams) lp;
                child.layout(flp.x, flp.y, flp.x + flp.width, flp.y + flp.height);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Whether the event's point lies over the view (its rect relative to this layer). */
    public boolean isEventOverView(View view, MotionEvent ev) {
        int[] loc = new int[2];
        float scale = getLocationInLayer(view, loc, false);
        Rect rect = new Rect(loc[0], loc[1], loc[0] + (int) (view.getWidth() * scale), loc[1] + (int) (view.getHeight() * scale));
        return rect.contains((int) ev.getX(), (int) ev.getY());
    }

    /**
     * Maps loc, a point in the child, to this layer's coordinates (through each ancestor's scroll,
     * transform and position; the child's own scroll only with includeRootScroll) and returns the
     * child's scale in the layer.
     */
    public float getLocationInLayer(View child, int[] loc, boolean includeRootScroll) {
        float[] point = {loc[0], loc[1]};
        float scale = 1f;
        View view = child;
        while (view != this && view != null) {
            if (view != child || includeRootScroll) {
                point[0] -= view.getScrollX();
                point[1] -= view.getScrollY();
            }
            view.getMatrix().mapPoints(point);
            point[0] += view.getLeft();
            point[1] += view.getTop();
            scale *= view.getScaleX();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        loc[0] = Math.round(point[0]);
        loc[1] = Math.round(point[1]);
        return scale;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        Object scrim = child.getTag(R.id.view_scrim);
        if (scrim instanceof ViewScrim) {
            ((ViewScrim) scrim).draw(canvas, getWidth(), getHeight());
        }
        return super.drawChild(canvas, child, drawingTime);
    }
}
