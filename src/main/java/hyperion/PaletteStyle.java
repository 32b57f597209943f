package hyperion;

import com.google.android.material.color.utilities.CorePalette;

/** How a seed colour becomes the tonal palettes: Material's default (tonal spot) key palettes. */
public final class PaletteStyle {

    public CorePalette palettesOf(SeedColor seed) {
        return CorePalette.of(seed.argb);
    }
}
