package hyperion;

/** Corner radius arithmetic. */
public final class RadiusMath {
    private RadiusMath() {
    }

    /** The radius made smaller by the given amount on both axes, not below zero. */
    public static long shrink(float amount, long radius) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - amount);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) (radius & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
