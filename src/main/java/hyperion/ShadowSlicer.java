package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws a shadow bitmap in slices: the caller sets the rows (srcRect top/bottom, dstRect
 * top/bottom), each drawSlice a column range of the bitmap stretched over a range of x.
 * extension is the width of the middle strip that is stretched between the two halves.
 */
public final class ShadowSlicer {
    public final int extension;
    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public ShadowSlicer(int extension) {
        this.extension = extension;
    }

    public void drawSlice(Bitmap bitmap, Canvas canvas, int srcLeft, int srcRight, float dstLeft, float dstRight) {
        srcRect.left = srcLeft;
        srcRect.right = srcRight;
        dstRect.left = dstLeft;
        dstRect.right = dstRight;
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    }
}
