package hyperion;

import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * The launcher icon drawn in one icon shape, for the shape picker: its background and foreground
 * layers clipped to the shape's path (given in a 100 x 100 box), at the size an adaptive icon of
 * those layers has.
 */
public final class PackageIcon extends BaseDrawable<Drawable, Drawable> {
    private final Path mask;

    public PackageIcon(Drawable background, Drawable foreground, Path mask) {
        super(background, foreground);
        this.mask = mask;
    }

    // The system's adaptive-icon mask, in its 100 x 100 box.
    public static Path defaultMask() {
        return new AdaptiveIconDrawable(null, null).getIconMask();
    }

    @Override
    protected Path shape() {
        return new Path(mask);
    }

    @Override
    public int getIntrinsicWidth() {
        return layerSize(true);
    }

    @Override
    public int getIntrinsicHeight() {
        return layerSize(false);
    }

    // The larger layer less the adaptive-icon extra inset on both sides, as AdaptiveIconDrawable.
    private int layerSize(boolean width) {
        int size = 0;
        for (ChildDrawable layer : state.layers) {
            if (layer.value != null) {
                size = Math.max(size, width ? layer.value.getIntrinsicWidth() : layer.value.getIntrinsicHeight());
            }
        }
        return Math.round(size / (1 + 2 * AdaptiveIconDrawable.getExtraInsetFraction()));
    }
}
