package com.android.launcher3.dragndrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.AppWidgetResizeFrame;
import com.android.launcher3.views.BaseDragLayer;

import java.util.ArrayList;
import java.util.List;

import hyperion.BaseLauncher;
import hyperion.DragView;
import hyperion.WorkspaceScrim;

/**
 * The home activity's drag layer: holds the workspace, the dock and the drawer, and the views
 * being dragged above them.
 */
public class DragLayer extends BaseDragLayer {
    /** Areas kept free of system gestures (none by default). */
    public static final List<Rect> systemGestureExclusionRects = new ArrayList<>();
    /** Whether the layer now keeps its areas free of system gestures (set with the launcher's state). */
    public boolean excludesSystemGestures;

    public final int[] tmpXY = new int[2];
    public BaseLauncher launcher;
    /** The scrim behind the workspace and the dock (status bar gradient, wallpaper dimmer). */
    public final WorkspaceScrim scrim;
    /** The resize frame shown around a placed widget, or null. */
    public AppWidgetResizeFrame resizeFrame;
    private boolean resizing;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof BaseLauncher) {
            launcher = (BaseLauncher) context;
        }
        setMotionEventSplittingEnabled(false);
        scrim = new WorkspaceScrim(this);
    }

    /** The wallpaper dimmer's colour (WorkspaceScrim.updateDimmer) over the wallpaper, below the layer's views. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawColor(scrim.dimmerColor);
        super.dispatchDraw(canvas);
    }

    /**
     * While an item is dragged, the drag controller takes the gesture from the views below: the
     * first event it sees here (the long press's own gesture) is intercepted, the rest come to
     * onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (launcher != null && launcher.dragController.isDragging()) {
            closeResizeFrame();
            launcher.dragController.onTouchEvent(ev);
            return true;
        }
        // a press on a handle of the widget resize frame resizes; any other press closes it
        resizing = resizeFrame != null && resizeFrame.onControllerInterceptTouchEvent(ev);
        if (resizing) {
            return true;
        }
        // A touch down outside the open icon popup closes it; the rest of that gesture goes
        // nowhere (Launcher3's ArrowPopup takes it).
        if (launcher != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            hyperion.Transitions popup = hyperion.Transitions.get(launcher, hyperion.Transitions.TYPE_ACTION_POPUP);
            closedPopup = popup != null && !isEventOverView(popup, ev);
            if (closedPopup) popup.close(true);
        }
        return closedPopup || super.onInterceptTouchEvent(ev);
    }

    /** Takes the resize frame (with its widget unchanged) off the layer. */
    public void closeResizeFrame() {
        if (resizeFrame != null) {
            removeView(resizeFrame);
            resizeFrame = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (resizing && resizeFrame != null) {
            return resizeFrame.onControllerTouchEvent(ev);
        }
        if (launcher != null && launcher.dragController.isDragging()) {
            return launcher.dragController.onHoverEvent(ev);
        }
        return closedPopup || super.onTouchEvent(ev);
    }

    /** The gesture under way began outside the open popup and closed it. */
    private boolean closedPopup;

    public void getViewRectRelativeToSelf(View view, Rect r) {
        int[] self = new int[2];
        getLocationInWindow(self);
        view.getLocationInWindow(tmpXY);
        int left = tmpXY[0] - self[0];
        int top = tmpXY[1] - self[1];
        r.set(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    /**
     * Moves the drag view from (fromX, fromY) to (toX, toY) while it fades to finalAlpha and scales
     * to the final scale, over duration ms (a negative duration takes the default); at the end it
     * leaves the layer (end style 0) and onComplete runs.
     */
    public void animateView(DragView view, int fromX, int fromY, int toX, int toY, float finalAlpha,
            float finalScaleX, float finalScaleY, Runnable onComplete, int animationEndStyle, int duration, View anchorView) {
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        view.animate().translationX(toX).translationY(toY).alpha(finalAlpha).scaleX(finalScaleX).scaleY(finalScaleY)
                .setDuration(duration < 0 ? 250 : duration)
                .withEndAction(() -> {
                    if (animationEndStyle == 0) {
                        removeView(view);
                    }
                    if (onComplete != null) {
                        onComplete.run();
                    }
                }).start();
    }
}
