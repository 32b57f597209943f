package hyperion;

import android.graphics.Bitmap;

/**
 * A bitmap paired with a sample size. Both fields stay mutable after construction.
 */
public class CachedBitmap {
    public Bitmap bitmap;
    public int sampleSize;
}
