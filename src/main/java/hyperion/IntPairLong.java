package hyperion;

/** Compose's IntOffset in its boxed form: x in the high 32 bits of a long, y in the low 32. */
public final class IntPairLong {
    public final long packedValue;
    public final long value;

    public IntPairLong(long packedValue) {
        this.packedValue = packedValue;
        this.value = packedValue;
    }

    /** a + b, each half on its own (IntOffset.plus). */
    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** The same sum, under the name the placement code calls it by. */
    public static long combine(long a, long b) {
        return plus(a, b);
    }
}
