package hyperion;

/** Compose's Offset on its packed long: x in the high 32 bits, y in the low 32, as float bits. */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    /** Offset.copy with the axis in mask kept: 1 keeps x and sets y to value, 2 keeps y and sets x. */
    public static long copyPacked(long packed, float value, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : value;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) packed) : value;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
