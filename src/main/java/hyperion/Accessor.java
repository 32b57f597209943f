package hyperion;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A colour scheme made from a seed colour: each family of a target palette keeps its shades'
 * lightness and takes the seed's hue, its chroma scaled by the seed's (DispatchTask5 builds the
 * families). dimensions is the accent seed, key the neutral seed, both in Oklch.
 */
public final class Accessor {
    public final LchColor dimensions;
    public final LchColor key;

    public Accessor(LchColor dimensions, LchColor key) {
        this.dimensions = dimensions;
        this.key = key;
    }

    /**
     * swatch (shade to ColorValue) moved to seed: each shade keeps its lightness, takes the seed's
     * hue, and its chroma is scaled by the seed's chroma (at most the reference's) over the
     * reference shade's chroma, so the ratios between the families stay.
     */
    public static Map invoke(Accessor scheme, Map swatch, LchColor seed, Map reference) {
        Map<Object, ColorValue> result = new LinkedHashMap<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) swatch.entrySet()) {
            LchColor target = LchColor.of(argb((ColorValue) entry.getValue()));
            LchColor ref = LchColor.of(argb((ColorValue) reference.get(entry.getKey())));
            double scale = ref.z == 0.0 ? 0.0 : Math.max(0.0, Math.min(seed.z, ref.z)) / ref.z;
            LchColor moved = new LchColor(target.x, target.z * scale, seed.y);
            result.put(entry.getKey(), new ColorValue(moved.toArgb()));
        }
        return result;
    }

    // ColorValue packs an sRGB colour with its ARGB in the high 32 bits.
    private static int argb(ColorValue color) {
        return (int) (color.packedValue >>> 32);
    }
}
