package hyperion;

import androidx.compose.ui.graphics.Brush;

/** Text painted with a brush at an alpha (NaN: the alpha of the style it is merged over). */
public final class BrushForegroundStyle implements ForegroundStyle {
    public final Brush value;
    public final float alpha;

    public BrushForegroundStyle(Brush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    /** A brush style has no single colour. */
    @Override
    public long asLong() {
        return ColorEquality.unspecifiedValue;
    }

    @Override
    public float asFloat() {
        return alpha;
    }

    @Override
    public Brush getUnit() {
        return value;
    }
}
