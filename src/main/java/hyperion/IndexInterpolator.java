/*
 * Item alpha that is 1 only at the stored index and 0 at every other position; the interpolator is
 * passed up to ItemAlphaProvider.
 */
package hyperion;

import android.view.animation.Interpolator;

public final class IndexInterpolator extends ItemAlphaProvider {
    public final int index;

    public IndexInterpolator(int index, Interpolator interpolator) {
        super(interpolator);
        this.index = index;
    }

    @Override // hyperion.ItemAlphaProvider
    public final float alphaFor(int itemPosition) {
        if (itemPosition == index) {
            return 1.0f;
        }
        return 0.0f;
    }
}
