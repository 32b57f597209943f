package hyperion;

import android.app.WallpaperColors;
import android.graphics.Color;

/**
 * The wallpaper's seed colours as ints (0 where the wallpaper names none) and its colour hints
 * (bit 1: dark text reads well on it), taken from the platform's WallpaperColors.
 */
public final class ColorSeeds {

    public final int primaryColor;
    public final int secondaryColor;
    public final int tertiaryColor;
    public final int flags;

    public ColorSeeds(WallpaperColors colors) {
        primaryColor = toInt(colors.getPrimaryColor());
        secondaryColor = toInt(colors.getSecondaryColor());
        tertiaryColor = toInt(colors.getTertiaryColor());
        flags = colors.getColorHints();
    }

    private static int toInt(Color color) {
        return color == null ? 0 : color.toArgb();
    }
}
