package hyperion;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/** Two floats packed in a long (Compose's Size or Offset): the first in the high 32 bits. */
public final class PackedFloatPair {
    public final long packed;
    public final long packedValue;

    public PackedFloatPair(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    public long packedValue() {
        return packed;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static int hash(long packed) {
        return Long.hashCode(packed);
    }

    /** Compose's Offset.toString: "Offset(x, y)" to one decimal, or Offset.Unspecified (both NaN). */
    public static String format(long packed) {
        if (packed == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32)), 1) + ", "
                + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) packed), 1) + ")";
    }

    /** a - b, each half on its own. */
    public static long subtract(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackedFloatPair && ((PackedFloatPair) obj).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
