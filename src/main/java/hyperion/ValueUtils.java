package hyperion;

/**
 * Compose's TextUnit operations on its packed form (the unit type in the high 32 bits: 0
 * unspecified, 1 sp, 2 em; the value's float bits in the low 32): equality, hash and text.
 */
public final class ValueUtils {
    /** TextUnit.Unspecified: no unit type, a NaN value. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private ValueUtils() {
    }

    /** The unit's value, without its type. */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static int hash(long packed) {
        return Long.hashCode(packed);
    }

    public static String format(long packed) {
        float value = Float.intBitsToFloat((int) packed);
        long type = packed >>> 32;
        if (type == 1L) {
            return value + ".sp";
        }
        if (type == 2L) {
            return value + ".em";
        }
        return "Unspecified";
    }
}
