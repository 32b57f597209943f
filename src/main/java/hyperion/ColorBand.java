package hyperion;

/**
 * A tonal palette: the hue, saturation and lightness of each of its tones (hue 0..1), and the
 * hue range it covers, from its lowest to its highest tone hue.
 */
public final class ColorBand {

    public final float[] hues;
    public final float[] saturations;
    public final float[] lightnesses;
    public final float hueStart;
    public final float hueEnd;

    public ColorBand(float[] hues, float[] saturations, float[] lightnesses) {
        this.hues = hues;
        this.saturations = saturations;
        this.lightnesses = lightnesses;
        float min = Float.POSITIVE_INFINITY;
        float max = Float.NEGATIVE_INFINITY;
        for (float hue : hues) {
            min = Math.min(min, hue);
            max = Math.max(max, hue);
        }
        hueStart = min;
        hueEnd = max;
    }
}
