package hyperion;

import android.graphics.Bitmap;

/**
 * A bitmap paired with a sample size and its dominant colour. The fields stay mutable after
 * construction.
 */
public class CachedBitmap {
    public Bitmap bitmap;
    public int sampleSize;
    public int color;
}
