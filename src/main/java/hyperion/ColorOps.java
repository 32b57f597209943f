package hyperion;

/** Packed Compose colours (sRGB: ARGB in the high 32 bits). */
public final class ColorOps {
    /** Opaque black. */
    public static final long BASE_COLOR = 0xff000000L << 32;

    private ColorOps() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** A copy with alpha, red, green, blue replaced where the mask bit is clear (bit 0 alpha ... bit 3 blue). */
    public static long copyColor(long color, float alpha, float red, float green, float blue, int mask) {
        int argb = toArgb(color);
        int a = (mask & 1) != 0 ? argb >>> 24 : Math.round(alpha * 255.0F);
        int r = (mask & 2) != 0 ? argb >> 16 & 0xff : Math.round(red * 255.0F);
        int g = (mask & 4) != 0 ? argb >> 8 & 0xff : Math.round(green * 255.0F);
        int b = (mask & 8) != 0 ? argb & 0xff : Math.round(blue * 255.0F);
        return ((long) (a << 24 | r << 16 | g << 8 | b) & 0xffffffffL) << 32;
    }
}
