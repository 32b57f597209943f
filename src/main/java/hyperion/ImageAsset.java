package hyperion;

import android.graphics.Bitmap;

/**
 * An image of an animation's assets; bitmap is the decoded image once it has been loaded or set.
 */
public final class ImageAsset {
    public Bitmap bitmap;
}
