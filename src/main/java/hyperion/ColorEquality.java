package hyperion;

/**
 * A Compose colour boxed: its packed 64-bit value (an sRGB colour keeps its ARGB in the high 32
 * bits). Two boxes are equal when their packed values are.
 */
public final class ColorEquality {
    /** Compose's stability marker of the colour class ($stable), as colour holders read it. */
    public static final int stable = 0;
    /** Compose's Color.Unspecified, packed: zero components in the Unspecified colour space (id 16). */
    public static final long unspecifiedValue = 16L;

    /** Compose's Color.Transparent, packed. */
    public static final long TRANSPARENT = 0L;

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

    /** The colour with alpha, red, green, blue replaced where the mask bit is clear (Compose's Color.copy). */
    public static long create(long color, float alpha, float red, float green, float blue, int mask) {
        return ColorOps.copyColor(color, alpha, red, green, blue, mask);
    }

    /** The same as create, under the name of Compose's Color.copy. */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return ColorOps.copyColor(color, alpha, red, green, blue, mask);
    }

    /** Whether two packed colours are the same colour (Compose's Color.equals). */
    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    /** The colour's alpha from 0 to 1 (Compose's Color.alpha): 8 bits for sRGB, else 10. */
    public static float fraction(long color) {
        return (color & 0x3FL) == 0L ? ((color >>> 56) & 0xFFL) / 255.0F : ((color >>> 6) & 0x3FFL) / 1023.0F;
    }
}
