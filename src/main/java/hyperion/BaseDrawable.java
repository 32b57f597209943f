package hyperion;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

/**
 * An adaptive icon of the launcher's own: a background and a foreground layer, drawn clipped to
 * the icon shape of the preferences (getPath: that shape at the drawable's bounds). The layers
 * are larger than the bounds by the adaptive-icon extra inset, as AdaptiveIconDrawable's are.
 */
public class BaseDrawable<B extends Drawable, F extends Drawable> extends Drawable {
    public final LayerState state;
    private final Path path = new Path();

    public BaseDrawable(B background, F foreground) {
        state = new LayerState(background, foreground);
    }

    /** The icon shape at the current bounds. */
    public Path getPath() {
        return path;
    }

    /** The icon shape in its 100 x 100 box: the preferences' one. */
    protected Path shape() {
        return PathParser.createPathFromPathData(LauncherPreferences.getInstance().getIconShape());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        path.reset();
        Path shape = shape();
        Matrix m = new Matrix();
        // shape paths are given in a 100 x 100 box
        m.setScale(bounds.width() / 100f, bounds.height() / 100f);
        m.postTranslate(bounds.left, bounds.top);
        shape.transform(m, path);
        int insetX = Math.round(bounds.width() * AdaptiveIconDrawable.getExtraInsetFraction());
        int insetY = Math.round(bounds.height() * AdaptiveIconDrawable.getExtraInsetFraction());
        for (ChildDrawable layer : state.layers) {
            if (layer.value != null) {
                layer.value.setBounds(bounds.left - insetX, bounds.top - insetY, bounds.right + insetX, bounds.bottom + insetY);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        for (ChildDrawable layer : state.layers) {
            if (layer.value != null) {
                layer.value.draw(canvas);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        for (ChildDrawable layer : state.layers) {
            if (layer.value != null) {
                layer.value.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (ChildDrawable layer : state.layers) {
            if (layer.value != null) {
                layer.value.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The layers: 0 the background, 1 the foreground. */
    public static final class LayerState {
        public final ChildDrawable[] layers;

        LayerState(Drawable background, Drawable foreground) {
            layers = new ChildDrawable[]{new ChildDrawable(background), new ChildDrawable(foreground)};
        }
    }

    /** One layer; value may be null. */
    public static final class ChildDrawable {
        public final Drawable value;

        ChildDrawable(Drawable value) {
            this.value = value;
        }
    }
}
