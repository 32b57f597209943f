package hyperion;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

/** The curves the drawer scrim's colours follow as the drawer opens. */
public final class ScrimInterpolators {
    /** The shelf colour's curve: slow first, then faster. */
    public static final TimeInterpolator SCRIM_CURVE = new AccelerateInterpolator();
    /** The top surface's fade: linear. */
    public static final TimeInterpolator SCRIM_FADE = new LinearInterpolator();

    private ScrimInterpolators() {
    }

    /** interpolator run over [lower, upper] of the progress: 0 before it, 1 after it. */
    public static TimeInterpolator clampToRange(float lower, float upper, TimeInterpolator interpolator) {
        return t -> {
            if (t < lower) return 0f;
            if (t > upper) return 1f;
            return interpolator.getInterpolation((t - lower) / (upper - lower));
        };
    }
}
