/*
 * Keeps an app-wide color palette in step with system overlay changes, wallpaper colors and night
 * mode. registerReceivers hooks one change source, and every source calls updatePalette(false).
 * updatePalette then runs on a background coroutine: it gets a seed color from awaitScope and the
 * replaceable scope picker, builds a palette with createPalette, compares it with currentPalette,
 * and notifies pendingListeners on the main thread only when something differs. updateTheme must
 * have run before updatePalette takes the system-palette branch, because that branch reads the
 * lateinit theme.
 */
package hyperion

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.App

class ThemeController(app: App) {

    companion object {
        @JvmField
        var instance: ThemeController? = null

        @JvmField
        var overlayAware = false

        @JvmField
        var enabled = true

        // Picks the seed color out of the wallpaper colors
        @JvmField
        var scope: suspend (List<Int>) -> Int? = { colors -> colors.firstOrNull() }
    }

    private lateinit var theme: Resources.Theme
    /**
     * Stays null until the first updateTheme call, so that call can never trigger a palette
     * update.
     */
    private var isDarkMode: Boolean? = null
    var currentPalette: ColorPaletteBase? = null

    // Delay the initialization of WallpaperManager and related components until they are actually needed.
    @Suppress("UNCHECKED_CAST")
    private val wallpaperManagerLazy = lazy(WallpaperProvider(app, 1) as () -> WallpaperManager)
    /**
     * Used by both broadcast-based registration paths; it does not force, so listeners fire only
     * when the colors really changed.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updatePalette(false)
        }
    }
    private val colorsListenerLazy = lazy {
        WallpaperManager.OnColorsChangedListener { _, _ ->
            updatePalette(false)
        }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    @Suppress("UNCHECKED_CAST")
    private val systemPalette = WallpaperProvider(app, 0) as () -> ColorPaletteBase

    /**
     * Each listener receives the new palette and whether it is the first palette ever set; they
     * are invoked on the main dispatcher.
     */
    val pendingListeners = ArrayList<(ColorPaletteBase, Boolean) -> Unit>()

    /**
     * Fallback used when no seed color is available, for example below API 27 or when the
     * wallpaper reports no colors.
     */
    val defaultPaletteLazy = lazy { createPalette(Color.BLACK) }

    suspend fun awaitScope(): Int? {
        val colors = withContext(Dispatchers.Default) {
            if (Build.VERSION.SDK_INT >= 27) {
                // Null colors are dropped, so a wallpaper with only primary and secondary colors
                // yields a two-element list. The list can also be empty, and the default picker
                // then returns null.
                wallpaperManagerLazy.value.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)?.let { wallpaperColors ->
                    listOfNotNull(
                        wallpaperColors.primaryColor,
                        wallpaperColors.secondaryColor,
                        wallpaperColors.tertiaryColor
                    ).map { it.toArgb() }
                }
            } else {
                null
            }
        } ?: return null
        // Not reached when the colors are null; in that case null is returned without consulting
        // scope.
        return scope(colors)
    }

    fun registerReceivers(app: App) {
        val receiver = receiver
        val handler = mainHandler
        // Only one source is registered, checked in order: the overlay broadcast for the "android"
        // package, then the colors listener on API 27+, then the wallpaper broadcast. Each call
        // registers again.
        if (DeviceSupport.hasSystemPalette()) {
            val filter = IntentFilter("android.intent.action.OVERLAY_CHANGED")
            filter.addDataScheme("package")
            filter.addDataSchemeSpecificPart("android", 0)
            app.registerReceiver(receiver, filter, null, handler)
            return
        }
        if (Build.VERSION.SDK_INT >= 27) {
            wallpaperManagerLazy.value.addOnColorsChangedListener(colorsListenerLazy.value, handler)
            return
        }
        app.registerReceiver(receiver, IntentFilter("android.intent.action.WALLPAPER_CHANGED"), null, handler)
    }

    fun updateTheme(app: App) {
        val nightMode = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only UI_MODE_NIGHT_YES counts as dark; the first two checks do not change the result.
        val dark = nightMode != Configuration.UI_MODE_NIGHT_UNDEFINED &&
            nightMode != Configuration.UI_MODE_NIGHT_NO &&
            nightMode == Configuration.UI_MODE_NIGHT_YES
        theme = app.theme
        val wasDark = isDarkMode
        // Forces an update on a real day/night switch, so listeners fire even if the palette
        // values are equal.
        if (wasDark != null && wasDark != dark) {
            updatePalette(true)
        }
        val currentNightMode = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        isDarkMode = currentNightMode != Configuration.UI_MODE_NIGHT_UNDEFINED &&
            currentNightMode != Configuration.UI_MODE_NIGHT_NO &&
            currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    fun createPalette(seed: Int): ColorPaletteBase {
        // When a system palette exists, the seed argument is ignored.
        if (DeviceSupport.hasSystemPalette()) {
            return systemPalette()
        }
        return GeneratedColorPalette(PaletteStyle(), SeedColor(seed))
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun updatePalette(force: Boolean) {
        GlobalScope.launch(Dispatchers.Default) {
            val seedColor = awaitScope()
            val palette = if (DeviceSupport.hasSystemPalette()) {
                // The colorPrimary resource ID, or 0 if it is not a reference, is passed as the
                // seed.
                val attributes = theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                val resourceId = attributes.getResourceId(0, 0)
                attributes.recycle()
                createPalette(resourceId)
            } else if (seedColor != null) {
                createPalette(seedColor)
            } else {
                defaultPaletteLazy.value
            }

            val previous = currentPalette
            // Palettes differ when any accent or neutral map holds other values than before
            val paletteChanged = force || previous == null || run {
                listOf(palette.accent1(), palette.accent2(), palette.accent3()).forEachIndexed { index, shades ->
                    if (shades.values.toList() !=
                        listOf(previous.accent1(), previous.accent2(), previous.accent3())[index].values.toList()
                    ) {
                        return@run true
                    }
                }
                listOf(palette.neutral1(), palette.neutral2()).forEachIndexed { index, shades ->
                    if (shades.values.toList() !=
                        listOf(previous.neutral1(), previous.neutral2())[index].values.toList()
                    ) {
                        return@run true
                    }
                }
                false
            }

            // Read before the assignment. currentPalette is replaced even when nothing changed.
            val firstPalette = currentPalette == null
            currentPalette = palette

            if (paletteChanged) {
                withContext(Dispatchers.Main) {
                    pendingListeners.forEach { it(palette, firstPalette) }
                }
            }
        }
    }
}
