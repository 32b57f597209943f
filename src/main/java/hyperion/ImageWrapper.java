package hyperion;

import android.graphics.Bitmap;

/** An image bitmap over an android.graphics.Bitmap. */
public final class ImageWrapper {
    public final Bitmap bitmap;

    public ImageWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
