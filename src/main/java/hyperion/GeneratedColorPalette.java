/*
 * Builds all five colour maps once, in the constructor, and the getters return those same maps.
 * Each map is keyed by shade in ascending order, because a LinkedHashMap keeps insertion order.
 */
package hyperion;

import com.google.android.material.color.utilities.CorePalette;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The theme palette made from a seed colour where the system has none (before Android 12), with
 * the system palette's shades (0, 10, 50, 100 .. 900, 1000): shade s is Material tone
 * 100 - s / 10 of the matching tonal palette.
 */
public final class GeneratedColorPalette extends ColorPaletteBase {

    private static final int[] SHADES = {0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};

    public final Map accent1Colors, accent2Colors, accent3Colors, neutral1Colors, neutral2Colors;

    public GeneratedColorPalette(PaletteStyle style, SeedColor seed) {
        // The style turns the seed into core palettes; each of the five tonal palettes then gets
        // its own shade map.
        CorePalette palettes = style.palettesOf(seed);
        accent1Colors = shades(palettes.a1);
        accent2Colors = shades(palettes.a2);
        accent3Colors = shades(palettes.a3);
        neutral1Colors = shades(palettes.n1);
        neutral2Colors = shades(palettes.n2);
    }

    private static Map shades(TonalPalette palette) {
        Map<Integer, ColorValue> colors = new LinkedHashMap<>();
        for (int shade : SHADES) {
            // Integer division maps shade to tone: shade 0 gives tone 100, 10 gives 99, 50 gives
            // 95, 500 gives 50 and 1000 gives 0.
            colors.put(shade, new ColorValue(palette.tone(100 - shade / 10)));
        }
        return colors;
    }

    @Override
    public Map getAccent1Colors() {
        return accent1Colors;
    }

    @Override
    public Map getAccent2Colors() {
        return accent2Colors;
    }

    @Override
    public Map getAccent3Colors() {
        return accent3Colors;
    }

    @Override
    public Map getNeutral1Colors() {
        return neutral1Colors;
    }

    @Override
    public Map getNeutral2Colors() {
        return neutral2Colors;
    }
}
