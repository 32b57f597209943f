package hyperion;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Compose's Color boxed for Java: packedValue (also read as value) is the packed colour Compose
 * works with, made from an ARGB int by the real ColorKt.Color. Two of them are equal when their
 * packed colours are.
 */
public final class ColorValue {
    public final long packedValue;
    public final long value;

    public ColorValue(int argb) {
        this.packedValue = ColorKt.Color(argb);
        this.value = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
