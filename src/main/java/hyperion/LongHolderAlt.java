package hyperion;

/**
 * A Compose geometry Size held as an object: width and height as floats packed in one long, width
 * in the high 32 bits (Compose's Size is a value class Java can't build). Both halves NaN mean
 * unspecified.
 */
public final class LongHolderAlt {
    public final long value;

    public LongHolderAlt(long value) {
        this.value = value;
    }

    // The smaller of width and height of a packed size.
    public static float minDimension(long packed) {
        return Math.min(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongHolderAlt && ((LongHolderAlt) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
