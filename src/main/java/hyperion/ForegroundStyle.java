package hyperion;

import kotlin.jvm.functions.Function0;

/**
 * How text is painted (Compose's TextForegroundStyle): a colour or a brush; UNSPECIFIED leaves it
 * to the style it is merged into.
 */
public interface ForegroundStyle {
    ForegroundStyle UNSPECIFIED = new ForegroundStyle() {
    };

    // This style, or other's when this one is unspecified.
    default ForegroundStyle takeOrElse(Function0 other) {
        return this != UNSPECIFIED ? this : (ForegroundStyle) other.invoke();
    }
}
