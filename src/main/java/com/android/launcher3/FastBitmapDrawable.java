package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import hyperion.MultiTargetProperty;

/**
 * An item's icon bitmap as a drawable: drawn scaled about its centre (the scale grows while the
 * icon is pressed), and greyed out while the item is disabled.
 */
public class FastBitmapDrawable extends Drawable {
    public final Bitmap bitmap;
    /** The icon's main colour. */
    public final int iconColor;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /** The scale the icon is drawn at. */
    public float scale = 1f;
    private boolean disabled;
    /** The icon's scale, as its press animation sets it. */
    public static final MultiTargetProperty SCALE = new MultiTargetProperty(Float.class, "scale", 3);
    /** The scale a pressed icon grows to, and how long it takes. */
    public static final float PRESSED_SCALE = 1.1f;
    private static final long PRESS_DURATION = 200;
    private boolean pressed;
    private ObjectAnimator scaleAnimation;

    public FastBitmapDrawable(Bitmap bitmap, int iconColor) {
        this.bitmap = bitmap;
        this.iconColor = iconColor;
        if (bitmap != null) {
            setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public void setDisabled(boolean disabled) {
        if (this.disabled != disabled) {
            this.disabled = disabled;
            if (disabled) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0f);
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            } else {
                paint.setColorFilter(null);
            }
            invalidateSelf();
        }
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /** A pressed icon grows to PRESSED_SCALE; released, it is back at its size at once. */
    @Override
    protected boolean onStateChange(int[] state) {
        boolean isPressed = false;
        for (int s : state) {
            isPressed |= s == android.R.attr.state_pressed;
        }
        if (pressed == isPressed) {
            return false;
        }
        pressed = isPressed;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
            scaleAnimation = null;
        }
        if (pressed) {
            scaleAnimation = ObjectAnimator.ofFloat(this, SCALE, PRESSED_SCALE);
            scaleAnimation.setDuration(PRESS_DURATION);
            scaleAnimation.start();
        } else {
            SCALE.set(this, 1f);
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        int count = canvas.save();
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
