package hyperion;

import android.graphics.Bitmap;

/** Bitmap helpers of the animation image loader. */
public final class BitmapUtils {
    // A bitmap of another size is replaced by a copy scaled to width x height.
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaled;
    }
}
