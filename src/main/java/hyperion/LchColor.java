package hyperion;

/**
 * A colour in Oklch (the polar form of Oklab): x is the lightness, z the chroma and y the hue in
 * degrees; the constructor takes them in the order lightness, chroma, hue.
 */
public final class LchColor {
    public final double x;
    public final double y;
    public final double z;

    public LchColor(double lightness, double chroma, double hue) {
        this.x = lightness;
        this.z = chroma;
        this.y = hue;
    }

    /** The Oklch colour of an sRGB ARGB colour. */
    public static LchColor of(int argb) {
        double r = linear(((argb >> 16) & 0xff) / 255.0);
        double g = linear(((argb >> 8) & 0xff) / 255.0);
        double b = linear((argb & 0xff) / 255.0);
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        double labL = 0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s;
        double labA = 1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s;
        double labB = 0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s;
        double hue = Math.toDegrees(Math.atan2(labB, labA));
        return new LchColor(labL, Math.hypot(labA, labB), hue < 0 ? hue + 360.0 : hue);
    }

    /** This colour as an opaque sRGB ARGB colour, each channel clamped to the sRGB gamut. */
    public int toArgb() {
        double hue = Math.toRadians(y);
        double labA = z * Math.cos(hue);
        double labB = z * Math.sin(hue);
        double l = cube(x + 0.3963377774 * labA + 0.2158037573 * labB);
        double m = cube(x - 0.1055613458 * labA - 0.0638541728 * labB);
        double s = cube(x - 0.0894841775 * labA - 1.2914855480 * labB);
        int r = channel(4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s);
        int g = channel(-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s);
        int b = channel(-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s);
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }

    private static double linear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static double cube(double v) {
        return v * v * v;
    }

    private static int channel(double linear) {
        double c = linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0.0, Math.min(1.0, c)) * 255.0);
    }
}
