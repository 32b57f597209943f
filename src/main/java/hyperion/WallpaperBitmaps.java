package hyperion;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** The current wallpaper as a bitmap, for the scrim's blur; null when it can't be read. */
public final class WallpaperBitmaps {
    private WallpaperBitmaps() {
    }

    public static Bitmap getWallpaperBitmap(Context context) {
        Drawable wallpaper;
        try {
            wallpaper = WallpaperManager.getInstance(context).getDrawable();
        } catch (SecurityException e) {
            // Reading the wallpaper needs a permission the launcher may not hold.
            return null;
        }
        if (wallpaper == null) return null;
        if (wallpaper instanceof BitmapDrawable) {
            return ((BitmapDrawable) wallpaper).getBitmap();
        }
        int width = Math.max(1, wallpaper.getIntrinsicWidth());
        int height = Math.max(1, wallpaper.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        wallpaper.setBounds(0, 0, width, height);
        wallpaper.draw(new Canvas(bitmap));
        return bitmap;
    }
}
