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

    /** Writes the colour's L*, a* and b* into the first three values of outLab. */
    public static void colorToLab(int color, float[] outLab) {
        double[] lab = new double[3];
        androidx.core.graphics.ColorUtils.colorToLAB(color, lab);
        outLab[0] = (float) lab[0];
        outLab[1] = (float) lab[1];
        outLab[2] = (float) lab[2];
    }
}
