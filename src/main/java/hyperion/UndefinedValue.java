/*
 * A singleton ForegroundStyle that carries no value: it reports an unspecified long, NaN as its
 * float and no brush. Merging is delegated to MiscUtils.mergeValues, and resolve replaces INSTANCE
 * with whatever the supplied task returns.
 */
package hyperion;

import androidx.compose.ui.graphics.Brush;

public final class UndefinedValue implements ForegroundStyle {
    public static final UndefinedValue INSTANCE = new UndefinedValue();
    @Override
    public final long asLong() {
        int defaultValue = ColorEquality.stable;
        return ColorEquality.unspecifiedValue;
    }
    @Override
    public final float asFloat() {
        return Float.NaN;
    }
    @Override
    public final Brush getUnit() {
        return null;
    }
    @Override
    public final ForegroundStyle merge(ForegroundStyle other) {
        return MiscUtils.mergeValues(this, other);
    }
    @Override
    public final ForegroundStyle resolve(Task defaultSupplier) {
        return this == INSTANCE ? (ForegroundStyle) defaultSupplier.run() : this;
    }
}
