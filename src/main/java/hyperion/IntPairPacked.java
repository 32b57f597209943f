package hyperion;

/** Two ints packed in one long (Compose's IntSize: width in the high 32 bits, height in the low). */
public final class IntPairPacked {
    public final long packedValue;

    public IntPairPacked(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
