package projekt.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Robolectric's WallpaperManager keeps a wallpaper bitmap but has no system service to compute
 * its colours; a device gives the colours (and dark-text / dark-theme hints) of the set bitmap, and
 * the bitmap itself as a drawable.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow extends ShadowWallpaperManager {
    @Implementation
    protected WallpaperColors getWallpaperColors(int which) {
        Bitmap bitmap = getBitmap(which);
        return bitmap == null ? null : WallpaperColors.fromBitmap(bitmap);
    }

    /** The set wallpaper's bitmap as a drawable, as a device reads it (the drawer scrim's blur). */
    @Implementation
    protected Drawable getDrawable(int which) {
        Bitmap bitmap = getBitmap(which);
        return bitmap == null ? null : new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
    }
}
