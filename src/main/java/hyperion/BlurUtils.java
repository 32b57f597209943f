package hyperion;

import android.graphics.Bitmap;

/** Blurs a bitmap (the wallpaper, for the dock and drawer blur) by scaling it down and up again. */
public final class BlurUtils {
    private BlurUtils() {
    }

    /** strength 0..100 (the blur-strength settings); 0 gives a copy at the same size. */
    public static Bitmap blur(Bitmap source, int strength) {
        int factor = 1 + Math.max(0, strength) / 4;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / factor),
                Math.max(1, height / factor), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
