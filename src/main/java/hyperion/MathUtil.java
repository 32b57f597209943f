package hyperion;

import androidx.core.math.MathUtils;

import android.widget.ListView;

/**
 * AndroidX's ListViewAutoScrollHelper as the first commit has it: scrolls a list while a touch is
 * held near its top or bottom edge. DispatchTask3 kind 3 is its animation step; kind is the ramp
 * curve (ProgressCurve) whose baseValue is the vertical target velocity. clamp is
 * AutoScrollHelper's constrain.
 */
public final class MathUtil {
    public final TouchView view;
    public final ListView listener;
    public final ProgressCurve kind = new ProgressCurve();
    public boolean running;
    public boolean first;
    public boolean needsCancel;

    public MathUtil(TouchView view) {
        this.view = view;
        this.listener = view;
    }

    /** Whether the list can still move the way the curve scrolls (AutoScrollHelper.shouldAnimate). */
    public boolean forAccessibility() {
        int direction = (int) Math.signum(kind.baseValue);
        return direction != 0 && listener.canScrollList(direction);
    }

    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    /** The real cube root of a value (Compose's fastCbrt), negative for a negative value. */
    public static float cubeRoot(float value) {
        return (float) Math.cbrt(value);
    }
}
