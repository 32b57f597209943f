package hyperion

import android.app.Activity

/**
 * Told by ThemeController when the theme palette changes (with the new palette and whether it is
 * the first one): a later palette recreates the launcher so it takes up the new colours.
 */
class ThemeChangeObserver(private val launcher: Activity) : (ColorPaletteBase, Boolean) -> Unit {

    override fun invoke(palette: ColorPaletteBase, firstPalette: Boolean) {
        if (!firstPalette) {
            launcher.recreate()
        }
    }
}
