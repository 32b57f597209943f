package hyperion;

/**
 * Colour helpers under the names the app calls them by; androidx's ColorUtils does the work.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced (0..255). */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The first colour drawn over the second. */
    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    /** The first colour drawn over the second. */
    public static int blend(int foreground, int background) {
        return compositeColors(foreground, background);
    }

    public static void rgbToHsl(int r, int g, int b, float[] outHsl) {
        androidx.core.graphics.ColorUtils.RGBToHSL(r, g, b, outHsl);
    }

    /** Writes the colour's hue, saturation and lightness into outHsl. */
    public static void colorToLab(int color, float[] outHsl) {
        androidx.core.graphics.ColorUtils.colorToHSL(color, outHsl);
    }
}
