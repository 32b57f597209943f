package projekt.launcher

import hyperion.ColorPaletteBase
import hyperion.ThemeController

/**
 * Registers listeners for the wallpaper palette: the theme controller calls them on the main
 * thread with the new palette (and whether it is the first one) when the palette changes.
 */
object ThemeRegistry {
    @JvmStatic
    fun register(listener: (ColorPaletteBase, Boolean) -> Unit) {
        ThemeController.instance!!.pendingListeners.add(listener)
    }
}
