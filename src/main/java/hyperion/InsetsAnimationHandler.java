/*
 * Relays window insets of type 8 to two consumers during insets animations: applyInsets always
 * forwards each new value to the holder's dispatcher, but updates the controller and holder only
 * when no animation is running or pending. onStart sets both flags, which holds those updates
 * back. onEnd clears the flags and flushes the insets saved by applyInsets. On SDK 30, run is
 * posted from applyInsets and does the same flush.
 */
package hyperion;

import android.os.Build;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.List;

public final class InsetsAnimationHandler extends AnimationCallbackBase implements Runnable, InsetsApplier, View.OnAttachStateChangeListener {
    public boolean animating;
    public boolean dispatchPending;
    public InsetsCompat lastInsets;
    public final InsetsHolder holder;

    public InsetsAnimationHandler(InsetsHolder insetsHolder) {
        // The base class receives 1 when the holder is not animating at construction time,
        // otherwise 0.
        super(!insetsHolder.animating ? 1 : 0);
        holder = insetsHolder;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onPrepare(AnimationInfo animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        animating = false;
        return bounds;
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insets, List list) {
        // Each progress frame is pushed into the holder; while the holder is animating, CONSUMED
        // is returned instead of the insets.
        InsetsHolder.updateHolder(this.holder, insets);
        return holder.animating ? InsetsCompat.CONSUMED : insets;
    }

    @Override
    public final void onEnd(AnimationInfo animation) {
        animating = false;
        dispatchPending = false;
        InsetsCompat insets = this.lastInsets;
        // The final dispatch needs an animation of positive duration and insets saved since the
        // last flush; a zero-duration animation just drops the saved value.
        if (animation.animation.getDurationMillis() > 0L && insets != null) {
            holder.controller.dispatch(InsetsTypes.of(insets.insets.getInsets(8)));
            holder.dispatcher.dispatch(InsetsTypes.of(insets.insets.getInsets(8)));
            InsetsHolder.updateHolder(this.holder, insets);
        }
        this.lastInsets = null;
    }

    @Override
    public final InsetsCompat applyInsets(View view, InsetsCompat insets) {
        // Saved so that onEnd or run can deliver it once the animation finishes.
        this.lastInsets = insets;
        holder.dispatcher.dispatch(InsetsTypes.of(insets.insets.getInsets(8)));
        // Mid-animation, the controller update is deferred; only on SDK level 30 is run posted to
        // the view to flush it. When not animating but a dispatch is still pending, the controller
        // is left untouched until onEnd or run clears the flag.
        if (animating) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!dispatchPending) {
            holder.controller.dispatch(InsetsTypes.of(insets.insets.getInsets(8)));
            InsetsHolder.updateHolder(this.holder, insets);
        }
        return holder.animating ? InsetsCompat.CONSUMED : insets;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requesting a new insets pass on attach makes applyInsets run with the window's current
        // insets.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // A run that lands after onEnd finds animating false and does nothing.
        if (animating) {
            animating = false;
            dispatchPending = false;
            InsetsCompat insets = lastInsets;
            if (insets != null) {
                holder.controller.dispatch(InsetsTypes.of(insets.insets.getInsets(8)));
                InsetsHolder.updateHolder(this.holder, insets);
                lastInsets = null;
            }
        }
    }

    @Override
    public final void onStart() {
        animating = true;
        dispatchPending = true;
    }
}
