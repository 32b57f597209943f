package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A bitmap drawn shifted by a fixed offset from the drawable's origin: the folder icon's preview
 * and badge layers of a folder drag icon (PathDrawable).
 */
public class Outline extends Drawable {
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Bitmap bitmap;
    public final float shiftX;
    public final float shiftY;

    public Outline(Bitmap bitmap, float shiftX, float shiftY) {
        this.bitmap = bitmap;
        this.shiftX = shiftX;
        this.shiftY = shiftY;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, shiftX, shiftY, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
