package hyperion;

import android.util.SparseArray;
import android.view.animation.Interpolator;

/**
 * Three values held together, picked by tag: a colour rule (the hue, saturation and lightness
 * android.util.Range a colour must all fall in to match), or an animation's start, end and curve
 * (tag 8). A state animation reads each part's interpolator from it, falling back to the default.
 */
public final class ColorRangeRule {

    public final Object hueRange;
    public final Object saturationRange;
    public final Object lightnessRange;
    public final int tag;
    public final SparseArray<Interpolator> interpolators = new SparseArray<>();

    public ColorRangeRule(Object hueRange, Object saturationRange, Object lightnessRange, int tag) {
        this.hueRange = hueRange;
        this.saturationRange = saturationRange;
        this.lightnessRange = lightnessRange;
        this.tag = tag;
    }

    /** The interpolator set for the animation part id, else the fallback. */
    public Interpolator getInterpolator(int id, Interpolator fallback) {
        return interpolators.get(id, fallback);
    }
}
