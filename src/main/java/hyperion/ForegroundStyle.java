package hyperion;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function0;

/**
 * How text is painted (Compose's TextForegroundStyle): a colour or a brush, with an alpha;
 * UndefinedValue.INSTANCE (Unspecified) leaves it to the style it is merged into. asLong is the
 * packed colour, asFloat the alpha, getUnit the brush (null for none).
 */
public interface ForegroundStyle {
    long asLong();

    float asFloat();

    Brush getUnit();

    default ForegroundStyle merge(ForegroundStyle other) {
        return MiscUtils.mergeValues(this, other);
    }

    // This style, or other's when this one is unspecified.
    default ForegroundStyle takeOrElse(Function0 other) {
        return this != UndefinedValue.INSTANCE ? this : (ForegroundStyle) other.invoke();
    }

    default ForegroundStyle resolve(Task other) {
        return takeOrElse(other);
    }
}
