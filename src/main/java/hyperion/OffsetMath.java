package hyperion;

/** Arithmetic on packed offsets: x in the high 32 bits and y in the low 32 bits, as float bits. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long times(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) * factor;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
