package com.android.launcher3.allapps;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Launcher3's background of the drawer's list while a search finds no app: an image (here the
 * system's search glass) centred in the bounds, faded in by its alpha.
 */
public class AllAppsBackgroundDrawable extends Drawable {
    /** The image, with the alpha it was last given. */
    public final Image image;
    /** The running fade, if any. */
    public ObjectAnimator fadeAnimator;

    public AllAppsBackgroundDrawable(Context context) {
        image = new Image(context.getDrawable(android.R.drawable.ic_menu_search));
    }

    @Override
    public int getIntrinsicWidth() {
        return image.drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        image.drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int w = getIntrinsicWidth();
        int h = getIntrinsicHeight();
        int left = bounds.left + (bounds.width() - w) / 2;
        int top = bounds.top + (bounds.height() - h) / 2;
        image.drawable.setBounds(left, top, left + w, top + h);
    }

    @Override
    public int getAlpha() {
        return image.alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** A drawable and the alpha it was given. */
    public static final class Image {
        public final Drawable drawable;
        public int alpha = 255;

        public Image(Drawable drawable) {
            this.drawable = drawable.mutate();
        }

        public void setAlpha(int alpha) {
            drawable.setAlpha(alpha);
            alpha = alpha;
        }
    }
}
