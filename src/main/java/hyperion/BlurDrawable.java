package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A blurred wallpaper under a tint, filling a rounded rect (the dock's or the drawer's surface)
 * of the drawer scrim. paint's shader is the blurred bitmap laid over the view from its origin;
 * colorPaint draws color over it.
 */
public final class BlurDrawable extends Drawable {
    public Bitmap blurBitmap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public int color;
    public final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CornerShape shape = new CornerShape(0f, 0f, 0);
    private final RectF drawRect = new RectF();
    private final Path path = new Path();
    private int alpha = 255;

    public BlurDrawable() {
        colorPaint.setColor(0);
    }

    public void setShape(CornerShape shape) {
        this.shape = shape;
        invalidateSelf();
    }

    /** The part of the view this drawable fills when drawn. */
    public void setDrawRect(float left, float top, float right, float bottom) {
        drawRect.set(left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        if (alpha == 0) return;
        shape.toPath(drawRect, path);
        if (blurBitmap != null) {
            paint.setAlpha(alpha);
            canvas.drawPath(path, paint);
        }
        if (color != 0) {
            colorPaint.setColor(color);
            colorPaint.setAlpha(Math.round(android.graphics.Color.alpha(color) * alpha / 255f));
            canvas.drawPath(path, colorPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        colorPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
