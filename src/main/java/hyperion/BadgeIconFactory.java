package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.graphics.ColorUtils;

/**
 * Draws a filled round rect (a pill or a circle) of one colour with a key shadow below it and an
 * ambient shadow around it into a bitmap big enough for the shadows: the background of the search
 * bars and of the notification badges (Launcher3's ShadowGenerator.Builder).
 */
public final class BadgeIconFactory {
    public static final int AMBIENT_SHADOW_ALPHA = 30;
    public static final int KEY_SHADOW_ALPHA = 61;

    public final int color;
    /** Blur radius of both shadows, in px. */
    public float shadowBlur;
    /** How far the key shadow falls below the shape, in px. */
    public float shadowDistance;
    /** Alpha of the key shadow. */
    public int bounds = KEY_SHADOW_ALPHA;
    /** Alpha of the ambient shadow. */
    public int fullBounds = AMBIENT_SHADOW_ALPHA;
    /** Corner radius of the last shape drawn. */
    public float radius;
    /** Where the shape lies in the last bitmap made. */
    public final RectF drawRect = new RectF();

    public BadgeIconFactory(int color) {
        this.color = color;
    }

    /** A width x height shape with corner radius r, centred in a square bitmap that holds its shadows. */
    public Bitmap createBadge(float r, int width, int height) {
        radius = r;
        int centerX = Math.round(width / 2f + shadowBlur);
        int centerY = Math.round(radius + shadowBlur + shadowDistance);
        int center = Math.max(centerX, centerY);
        drawRect.set(0, 0, width, height);
        drawRect.offsetTo(center - width / 2f, center - height / 2f);
        int size = center * 2;
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(color);
        paint.setShadowLayer(shadowBlur, 0, shadowDistance, ColorUtils.setAlphaComponent(Color.BLACK, bounds));
        canvas.drawRoundRect(drawRect, radius, radius, paint);
        paint.setShadowLayer(shadowBlur, 0, 0, ColorUtils.setAlphaComponent(Color.BLACK, fullBounds));
        canvas.drawRoundRect(drawRect, radius, radius, paint);
        canvas.setBitmap(null);
        return result;
    }
}
