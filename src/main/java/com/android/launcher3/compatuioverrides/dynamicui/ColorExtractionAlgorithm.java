package com.android.launcher3.compatuioverrides.dynamicui;

import android.util.Pair;

import androidx.core.graphics.ColorUtils;

import hyperion.ColorBand;
import hyperion.ColorRangeRule;
import hyperion.ColorSeeds;
import hyperion.Overridable;

/**
 * How the theme colours are made from a wallpaper seed colour (replaceable through the
 * color_extraction_impl_class resource): the tonal palettes a seed is fitted into, the colours a
 * seed may not be taken from, the fallback greys, and the colour of a palette tone.
 *
 * One tonal ramp of ten tones, light to dark, serves every hue: ThemeManager shifts the palette
 * so the picked tone is the seed itself, so the tones differ from the seed in lightness only.
 */
public class ColorExtractionAlgorithm implements Overridable {

    private static final int MAIN_COLOR_LIGHT = 0xffe0e0e0;
    private static final int SECONDARY_COLOR_LIGHT = 0xff9e9e9e;
    private static final int MAIN_COLOR_DARK = 0xff212121;
    private static final int SECONDARY_COLOR_DARK = 0xff000000;
    private static final int TONES = 10;

    public static final ColorBand[] COLOR_BANDS = {tonalRamp(0.6f)};
    public static final ColorBand GREY_BAND = tonalRamp(0.0f);
    /** No seed colour is excluded. */
    public static final ColorRangeRule[] EXCLUDED_RANGES = {};

    /** Scratch values (hue, saturation, lightness) for the colour computations. */
    public final float[] tmpValues = new float[3];

    public ColorExtractionAlgorithm() {
    }

    /** Ten tones of hue 0 and the given saturation, lightness 0.95 down to 0.05. */
    private static ColorBand tonalRamp(float saturation) {
        float[] hues = new float[TONES];
        float[] saturations = new float[TONES];
        float[] lightnesses = new float[TONES];
        for (int i = 0; i < TONES; i++) {
            saturations[i] = saturation;
            lightnesses[i] = 0.95f - 0.1f * i;
        }
        return new ColorBand(hues, saturations, lightnesses);
    }

    /** The fallback greys: light ones where the wallpaper suits dark text, else dark ones. */
    public static Pair<Integer, Integer> getDefaultColors(ColorSeeds seeds) {
        boolean light = seeds != null && (seeds.flags & 1) != 0;
        return light ? new Pair<>(MAIN_COLOR_LIGHT, SECONDARY_COLOR_LIGHT)
            : new Pair<>(MAIN_COLOR_DARK, SECONDARY_COLOR_DARK);
    }

    /** The hue brought into 0..1. */
    public static float wrapHue(float hue) {
        return hue - (float) Math.floor(hue);
    }

    /** The values moved together so the one at index becomes value, each kept in min..max. */
    public static float[] fitToValue(float[] values, float value, int index, float min, float max) {
        float[] fitted = new float[values.length];
        float delta = value - values[index];
        for (int i = 0; i < values.length; i++) {
            fitted[i] = Math.max(min, Math.min(max, values[i] + delta));
        }
        return fitted;
    }

    /** The colour of tone index of the palette given by its hues (0..1), saturations and lightnesses. */
    public int colorAt(int index, float[] hues, float[] saturations, float[] lightnesses) {
        tmpValues[0] = wrapHue(hues[index]) * 360.0f;
        tmpValues[1] = saturations[index];
        tmpValues[2] = lightnesses[index];
        return ColorUtils.HSLToColor(tmpValues);
    }
}
