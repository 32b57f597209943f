/*
 * getForegroundInfo returns a MaterialColorPalettes for state index 0 and the system
 * WallpaperManager for any other index.
 */
package hyperion

import android.app.WallpaperManager
import android.content.Context
import projekt.launcher.App

class WallpaperProvider(val app: App, val stateIndex: Int) :
    LambdaBase(0), Task {

    override fun getForegroundInfo(): Any? {
        return when (stateIndex) {
            0 -> MaterialColorPalettes(app)
            else -> app.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
        }
    }
}
