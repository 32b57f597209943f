/*
 * Keeps one shared set of wallpaper-derived theme colours. The constructor registers with
 * PrefsManager and extracts at once; applyUpdate re-extracts when bit 1 of its flags is set and
 * then calls every registered listener with this instance. extractColors takes the first seed
 * outside the excluded ranges, finds its colour band, picks the band entry nearest the seed and
 * derives a main and a secondary colour from that entry's position. With null or all-zero seeds,
 * no band, no entry, or a main colour lighter or darker than the reference greys, the algorithm's
 * default colours are used instead.
 */
package hyperion;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.util.Range;

import com.android.launcher3.compatuioverrides.dynamicui.ColorExtractionAlgorithm;

import java.util.ArrayList;
import java.util.LinkedList;

import projekt.launcher.R;

/**
 * The theme colours of the wallpaper: the main and secondary colour and whether dark text suits
 * the wallpaper, extracted from the wallpaper's seed colours. Listeners hear of each change.
 */
public final class ThemeManager {

    /**
     * Guards creation of instance, so concurrent getInstance calls build one manager.
     */
    public static final Object lock = new Object();
    public static ThemeManager instance;
    public final ColorExtractionAlgorithm extractor;
    public final ArrayList<ResultCallback> listeners = new ArrayList<ResultCallback>();
    public int primaryColor;
    public int secondaryColor;
    public boolean isDark;
    /** The wallpaper is dark: its colours hint that a dark theme suits it. */
    public boolean supportsDarkTheme;
    /**
     * Snapshot of listeners reused by applyUpdate; it is reallocated only when the listener count
     * changes.
     */
    public ResultCallback[] listenerArray;

    public ThemeManager(Context context) {
        final PrefsManager prefs = PrefsManager.getInstance(context);
        prefs.addListener(this);
        // Reading the band table makes sure the algorithm class is initialized
        ColorBand[] bands = ColorExtractionAlgorithm.COLOR_BANDS;
        extractor = ColorUtil.createInstance(ColorExtractionAlgorithm.class,
            context.getApplicationContext(), R.string.color_extraction_impl_class);
        // The seeds may be null here; extractColors then falls back to default colours.
        extractColors(prefs.getColorSeeds());
    }

    public static ThemeManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Built with the application context, so the singleton holds no activity.
                instance = new ThemeManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final void applyUpdate(ColorSeeds seeds, int which) {
        // Only bit 1 of which triggers re-extraction and notification; other bits are ignored.
        if ((which & 1) != 0) {
            extractColors(seeds);
            ResultCallback[] current = listenerArray;
            ResultCallback[] finalArray = (current != null) && (current.length == listeners.size())
                ? current : new ResultCallback[listeners.size()];
            // toArray fills the cached array when its size matches, else returns a new one; either
            // way it is kept for the next update.
            listenerArray = finalArray = listeners.toArray(finalArray);
            // Callbacks run over the snapshot, in registration order, after the new colours are
            // stored.
            for (ResultCallback listener : finalArray) listener.onResult(this);
        }
    }

    public final void extractColors(ColorSeeds seeds) {
        boolean supportsDarkHint = false;
        Pair<Integer, Integer> finalColors;
        ColorExtractionAlgorithm extractor = this.extractor;
        float[] tmpValues = extractor.tmpValues;
        // Null seeds give the defaults and leave isDark and supportsDarkTheme false.
        if (seeds == null) {
            finalColors = ColorExtractionAlgorithm.getDefaultColors(null);
        } else {
            // Zero marks an absent seed, so up to three colours are kept, in primary, secondary,
            // tertiary order.
            LinkedList<Integer> colors = new LinkedList<Integer>();
            int seed = seeds.primaryColor;
            if (seed != 0) colors.add(seed);
            seed = seeds.secondaryColor;
            if (seed != 0) colors.add(seed);
            seed = seeds.tertiaryColor;
            if (seed != 0) colors.add(seed);
            int size = colors.size();
            if ((seeds.flags & 1) != 0) supportsDarkHint = true;
            if (size == 0) {
                finalColors = ColorExtractionAlgorithm.getDefaultColors(seeds);
            } else {
                // Stays 0 when every seed color lies in an excluded range
                int finalColor = 0;
                float[] hsl = new float[3];
                int index = 0;
                // A colour is skipped only when its hue, saturation and lightness all fall inside
                // one rule's ranges; the first colour that survives is used.
                outer:
                while (index < size) {
                    int color = colors.get(index);
                    ColorUtils.rgbToHsl(Color.red(color), Color.green(color), Color.blue(color), hsl);
                    for (ColorRangeRule rule : ColorExtractionAlgorithm.EXCLUDED_RANGES) {
                        if (((Range) (rule).hueRange).contains(hsl[0])
                        && ((Range) (rule).saturationRange).contains(hsl[1])
                        && ((Range) (rule).lightnessRange).contains(hsl[2])) {
                            index += 1; continue outer;
                        }
                    }
                    finalColor = color;
                    break;
                }
                ColorUtils.rgbToHsl(Color.red(finalColor), Color.green(finalColor), Color.blue(finalColor), hsl);
                // Hue is scaled by 1/360 to the units of the band bounds, so 180 becomes 0.5.
                float hue = hsl[0] / 360.0f;
                hsl[0] = hue;
                ColorBand closest;
                // Near-grey colours, saturation below 0.05, skip the hue search and use the grey
                // band.
                boolean lowSaturation = hsl[1] < 0.05f;
                if (lowSaturation) closest = ColorExtractionAlgorithm.GREY_BAND;
                else {
                    ColorBand nearest = null;
                    float minDistance = Float.POSITIVE_INFINITY;
                    for (int idx = 0; ; idx += 1) {
                        ColorBand[] bands = ColorExtractionAlgorithm.COLOR_BANDS;
                        if (idx >= bands.length) {
                            closest = nearest;
                            break;
                        }
                        ColorBand band = bands[idx];
                        float start = band.hueStart;
                        float end = band.hueEnd;
                        // A band contains the hue when it lies in [start, end], or the band wraps:
                        // an end above 1 also covers 0 up to wrapHue(end), a start below 0 also
                        // covers wrapHue(start) up to 1.
                        if ((hue >= start) && (hue <= end) || (end > 1.0f)
                        && (hue >= 0.0f) && (hue <= ColorExtractionAlgorithm.wrapHue(end)) || (start < 0.0f)
                        && (hue >= ColorExtractionAlgorithm.wrapHue(start)) && (hue <= 1.0f)) {
                            closest = band;
                            break;
                        }
                        float distance;
                        // With no containing band, the band whose start or end, wrapped or not,
                        // lies nearest the hue is kept; on equal distance the earlier band stays,
                        // since the compare is strict.
                        if ((hue <= start) && ((distance = start - hue) < minDistance)) {
                            nearest = band;
                            minDistance = distance;
                        } else if (hue >= end && ((distance = hue - end) < minDistance)) {
                            nearest = band;
                            minDistance = distance;
                        } else if ((end > 1.0f) && hue >= ColorExtractionAlgorithm.wrapHue(end)
                                && hue - ColorExtractionAlgorithm.wrapHue(end) < minDistance) {
                            minDistance = hue - ColorExtractionAlgorithm.wrapHue(end);
                            nearest = band;
                        } else if ((start < 0.0f) && hue <= ColorExtractionAlgorithm.wrapHue(start)
                                && ColorExtractionAlgorithm.wrapHue(start) - hue < minDistance) {
                            minDistance = ColorExtractionAlgorithm.wrapHue(start) - hue;
                            nearest = band;
                        }
                    }
                }
                if (closest == null) {
                    finalColors = ColorExtractionAlgorithm.getDefaultColors(seeds);
                } else {
                    float[] lightnesses = closest.lightnesses;
                    float[] saturations = closest.saturations;
                    float h = hsl[0];
                    float s = hsl[1];
                    float l = hsl[2];
                    float score;
                    float best = Float.POSITIVE_INFINITY;
                    int bestIndex = -1;
                    // Lightness weighs ten times hue and saturation: seed (0.5, 0.4, 0.3) against
                    // entry (0.52, 0.5, 0.35) scores 0.02 + 0.1 + 0.5 = 0.62; the lowest score
                    // wins, the earlier entry on ties.
                    for (int i = 0; i < closest.hues.length; i++) {
                        score = Math.abs(h - closest.hues[i]) * 1.0f;
                        score = Math.abs(s - saturations[i]) * 1.0f + score;
                        score = Math.abs(l - lightnesses[i]) * 10.0f + score;
                        if (score < best) {
                            best = score;
                            bestIndex = i;
                        }
                    }
                    // Stays -1 when the band has no entries or no score falls below infinity.
                    if (bestIndex == -1) {
                        finalColors = ColorExtractionAlgorithm.getDefaultColors(seeds);
                    } else {
                        // Each component array is fitted to the seed's value at bestIndex; hues
                        // are unbounded, saturation and lightness limited to 0..1.
                        float[] hues = ColorExtractionAlgorithm.fitToValue(
                            closest.hues, hsl[0],
                            bestIndex, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY);
                        saturations = ColorExtractionAlgorithm.fitToValue(
                            saturations, hsl[1], bestIndex, 0.0f, 1.0f);
                        lightnesses = ColorExtractionAlgorithm.fitToValue(
                            lightnesses, hsl[2], bestIndex, 0.0f, 1.0f);
                        int mainColor = extractor.colorAt(bestIndex, hues, saturations, lightnesses);
                        ColorUtils.colorToLab(mainColor, tmpValues);
                        // Lab lightness of the main colour, checked against the two reference
                        // greys below.
                        float mainValue = tmpValues[0];
                        // The main color has to lie between these two greys
                        ColorUtils.colorToLab(-5197648, tmpValues);
                        if (mainValue > tmpValues[0]) finalColors = ColorExtractionAlgorithm.getDefaultColors(seeds);
                        else {
                            ColorUtils.colorToLab(-14606047, tmpValues);
                            if (mainValue < tmpValues[0]) finalColors = ColorExtractionAlgorithm.getDefaultColors(seeds);
                            else {
                                int secondaryIndex;
                                // With the hint the last entry is used; otherwise 0 for bestIndex
                                // 0 or 1, else bestIndex capped at 3.
                                if (supportsDarkHint) secondaryIndex = hues.length - 1;
                                else {
                                    if (bestIndex < 2) secondaryIndex = 0;
                                    else secondaryIndex = Math.min(bestIndex, 3);
                                }
                                // Indices below 2 step up by two, others down by two: bestIndex 1
                                // gives entry 2, bestIndex 5 gives 3 and so entry 1.
                                int secondaryColor = extractor.colorAt(secondaryIndex + (secondaryIndex >= 2 ? -2 : 2),
                                    hues, saturations, lightnesses);
                                finalColors = new Pair<>(mainColor, secondaryColor);
                            }
                        }
                    }
                }
            }
        }
        this.primaryColor = finalColors.first;
        this.secondaryColor = finalColors.second;
        // isDark reads the same flag bit as supportsDarkHint; false when seeds is null.
        this.isDark = (seeds != null) && (seeds.flags & 1) > 0;
        this.supportsDarkTheme = (seeds != null) && (seeds.flags & android.app.WallpaperColors.HINT_SUPPORTS_DARK_THEME) != 0;
    }
}
