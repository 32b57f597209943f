package projekt.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Robolectric's WallpaperManager keeps a wallpaper bitmap but has no system service to compute
 * its colours; a device gives the colours (and dark-text / dark-theme hints) of the set bitmap.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow extends ShadowWallpaperManager {
    @Implementation
    protected WallpaperColors getWallpaperColors(int which) {
        Bitmap bitmap = getBitmap(which);
        return bitmap == null ? null : WallpaperColors.fromBitmap(bitmap);
    }
}
