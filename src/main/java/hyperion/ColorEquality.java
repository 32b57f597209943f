package hyperion;

/**
 * A Compose colour boxed: its packed 64-bit value (an sRGB colour keeps its ARGB in the high 32
 * bits). Two boxes are equal when their packed values are.
 */
public final class ColorEquality {
    public final long value;

    public ColorEquality(long value) {
        this.value = value;
    }

    /** The packed value of an sRGB colour given as ARGB. */
    public static long pack(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorEquality && ((ColorEquality) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
