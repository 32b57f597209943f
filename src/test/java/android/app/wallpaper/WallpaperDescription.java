package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this API 36 class in a method signature; SDK 35's
 * android-all lacks it, so loading WallpaperManager failed. Nothing here uses it.
 */
public final class WallpaperDescription {
}
