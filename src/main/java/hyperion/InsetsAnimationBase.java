package hyperion;

import android.view.animation.Interpolator;

/**
 * The base of an insets animation (androidx's package-private WindowInsetsAnimationCompat.Impl):
 * keeps the type mask, interpolator, duration, fraction and alpha it is given.
 */
public abstract class InsetsAnimationBase {
    private final int typeMask;
    private final Interpolator interpolator;
    private final long durationMillis;
    private float fraction;
    private float alpha;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
        this.alpha = 1.0f;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public float getFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
