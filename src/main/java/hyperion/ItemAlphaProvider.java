package hyperion;

import android.view.animation.Interpolator;

/**
 * The alpha of each workspace page in a home-screen state (Launcher3's PageAlphaProvider), and
 * the interpolator the pages fade with.
 */
public abstract class ItemAlphaProvider {
    public final Interpolator interpolator;

    public ItemAlphaProvider(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** The alpha (0..1) of the page at itemPosition. */
    public abstract float alphaFor(int itemPosition);
}
