/*
 * Routes drawable invalidation and scheduling callbacks to one of three targets, chosen once by
 * kind. Kind 0 relays each call to another drawable's own self methods. Kind 1 passes scheduling
 * calls to an optional callback and ignores invalidations. Any other kind treats the target as a
 * DrawableState: invalidation bumps its counter and republishes the intrinsic size, and scheduling
 * posts runnables to, or removes them from, one shared handler.
 */
package hyperion;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.runtime.MutableIntState;

// kind 0 forwards to a host drawable, kind 1 to an optional callback, any other kind updates a drawable state
public final class DelegatingDrawableCallback implements Drawable.Callback {
    /**
     * Fixed at construction; it picks the branch taken in every callback method.
     */
    public final int kind;
    /**
     * Its type must match kind: a Drawable for 0, a nullable Drawable.Callback for 1, and a
     * DrawableState otherwise. A mismatch throws ClassCastException.
     */
    public Object target;

    /**
     * Makes kind 1 with a null target, so every call does nothing until target is set.
     */
    public DelegatingDrawableCallback() {
        this.kind = 1;
    }

    public DelegatingDrawableCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreDrawable(Drawable drawable) {
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                ((Drawable) this.target).invalidateSelf();
                return;
            case 1:
                return;
            default:
                DrawableState drawableState = (DrawableState) this.target;
                MutableIntState mutableIntState = drawableState.counter;
                // The counter changes on each invalidation, so readers of this state see every
                // one.
                mutableIntState.setValue(((Number) mutableIntState.getValue()).intValue() + 1);
                drawable = drawableState.drawable;
                LazyValue lazy = HandlerHolder.handler;
                long size;
                if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
                    // Example: 24 by 16 packs 0x41C00000 into the high half and 0x41800000 into
                    // the low half. The mask stops sign extension of the low int from filling the
                    // high half.
                    float width = drawable.getIntrinsicWidth();
                    float height = drawable.getIntrinsicHeight();
                    // width in the high 32 bits, height in the low 32 bits
                    size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                } else {
                    // both halves NaN: size unspecified
                    size = 9205357640488583168L;
                }
                drawableState.intrinsicSize.setValue(new LongHolderAlt(size));
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        switch (this.kind) {
            case 0:
                ((Drawable) this.target).scheduleSelf(runnable, j);
                return;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, j);
                    return;
                }
                return;
            default:
                ((Handler) HandlerHolder.handler.getValue()).postAtTime(runnable, j);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Drawable) this.target).unscheduleSelf(runnable);
                return;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                ((Handler) HandlerHolder.handler.getValue()).removeCallbacks(runnable);
                return;
        }
    }
}
