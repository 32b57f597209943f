package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import hyperion.DispatchRunnable2;
import hyperion.DragObject;
import hyperion.DragOptions;
import hyperion.ItemCallbacks;

/**
 * The bar of drop targets (remove, uninstall) at the top of the home screen: it fades in when a
 * drag starts and out when it ends, and is hidden once transparent.
 */
public class DropTargetBar extends FrameLayout implements ItemCallbacks {
    public static final int DEFAULT_DRAG_FADE_DURATION = 175;
    /** The fade's interpolator. */
    public static final AccelerateInterpolator FADE_INTERPOLATOR = new AccelerateInterpolator();

    public boolean visible = false;
    public ViewPropertyAnimator currentAnimation;

    public DropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0f);
        setVisibility(View.INVISIBLE);
    }

    /** The bar shows while the launcher's drags run. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        hyperion.DragController controller = hyperion.BaseLauncher.fromContext(getContext()).dragController;
        if (!controller.dragListeners.contains(this)) {
            controller.addDragListener(this);
        }
    }

    public void animateToVisibility(boolean isVisible) {
        if (visible == isVisible) return;
        visible = isVisible;
        if (currentAnimation != null) {
            currentAnimation.cancel();
            currentAnimation = null;
        }
        float finalAlpha = visible ? 1 : 0;
        if (Float.compare(getAlpha(), finalAlpha) != 0) {
            setVisibility(View.VISIBLE);
            currentAnimation = animate().alpha(finalAlpha)
                    .setInterpolator(FADE_INTERPOLATOR)
                    .setDuration(DEFAULT_DRAG_FADE_DURATION)
                    .withEndAction(new DispatchRunnable2(1, this));
        }
    }

    /** A drag started. */
    @Override
    public void onEvent(DragObject dragObject, DragOptions options) {
        animateToVisibility(true);
    }

    /** The drag ended. */
    @Override
    public void onFinished() {
        animateToVisibility(false);
    }
}
