package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** The preview of a widget in the picker: its bitmap scaled to fit and centred (drawRect). */
public class WidgetImageView extends View {
    public Bitmap bitmap;
    public final RectF drawRect = new RectF();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public WidgetImageView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** Fits the bitmap into the view, never scaled up, and centres it. */
    public void updateDrawRect() {
        if (bitmap == null) {
            drawRect.setEmpty();
            return;
        }
        float scale = Math.min(1f, Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight()));
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        drawRect.left = (getWidth() - width) / 2;
        drawRect.top = (getHeight() - height) / 2;
        drawRect.right = drawRect.left + width;
        drawRect.bottom = drawRect.top + height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            updateDrawRect();
            canvas.drawBitmap(bitmap, null, drawRect, paint);
        }
    }
}
