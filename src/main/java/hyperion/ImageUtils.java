package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Bitmaps drawn by a RenderAction (Launcher3's BitmapRenderer). */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** A new width x height bitmap that action has drawn into. */
    public static Bitmap build(int width, int height, RenderAction action) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        action.draw(new Canvas(bitmap));
        return bitmap;
    }
}
