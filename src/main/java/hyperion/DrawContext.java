package hyperion;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * A draw scope as the merged draw lambdas see it (Compose's DrawScope and ContentDrawScope): its
 * draw context (a MultiRoleHolder of type 4: canvas, size and transform), the density, and what it
 * draws on the context's canvas. Sizes and offsets are packed floats (x or width in the high 32
 * bits); colours are Compose's packed colours; blend modes are Compose's numbers (3 = src-over).
 */
public interface DrawContext extends DensityInfo {
    MultiRoleHolder getHolder();

    /** Draws the content of the node this scope draws for. */
    void drawContent();

    /** The size being drawn: the draw context's. */
    default long getPackedSize() {
        return getHolder().getLastUpdated();
    }

    /** A length in dp, in pixels. */
    default float scale(float dp) {
        return dp * density();
    }

    /** The platform canvas under the draw context's canvas. */
    default Canvas nativeCanvas() {
        return AndroidCanvas_androidKt.getNativeCanvas(getHolder().getListener());
    }

    /** A rectangle of one colour at topLeft, filled or stroked by style. */
    default void drawColorRect(long color, long topLeft, long size, DrawStyle style, int blendMode) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        nativeCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), paint(color, 1.0F, style, blendMode));
    }

    /** The size being drawn (the same as getPackedSize). */
    default long getSize() {
        return getPackedSize();
    }

    /** The centre of the size, packed like an offset. */
    default long getCenter() {
        long size = getPackedSize();
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) / 2.0F) << 32
                | Float.floatToRawIntBits(Float.intBitsToFloat((int) size) / 2.0F) & 0xffffffffL;
    }

    /** A rectangle of the brush at topLeft, its alpha scaled by alpha. */
    default void drawRect(BrushValue brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        nativeCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), paint(brush.color, alpha, style, blendMode));
    }

    /** A filled circle of the brush. */
    default void drawCircleUnit(float radius, long center, BrushValue brush) {
        nativeCanvas().drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius,
                paint(brush.color, 1.0F, FillStyle.INSTANCE, 3));
    }

    /** A circle of one colour. */
    default void drawCircle(long color, float radius, long center, DrawStyle style) {
        nativeCanvas().drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius,
                paint(color, 1.0F, style, 3));
    }

    /** A path of one colour. */
    default void drawPath(PathShape path, long color, DrawStyle style) {
        nativeCanvas().drawPath(path.androidPath(), paint(color, 1.0F, style, 3));
    }

    /** A path of the brush, its alpha scaled by alpha. */
    default void drawPathUnit(PathShape path, BrushValue brush, float alpha, DrawStyle style, int blendMode) {
        nativeCanvas().drawPath(path.androidPath(), paint(brush.color, alpha, style, blendMode));
    }

    /** A rounded rectangle of one colour; the corner radius packs x and y like an offset. */
    default void drawRegion(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        nativeCanvas().drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) cornerRadius), paint(color, 1.0F, style, 3));
    }

    /** A line of one colour from start to end, cap 0 butt, 1 round, 2 square. */
    default void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        Paint paint = paint(color, 1.0F, FillStyle.INSTANCE, 3);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        nativeCanvas().drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }

    /** A rounded rectangle of the brush, its alpha scaled by alpha; the corner radius packs x and y. */
    default void drawRoundRect(BrushValue brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        nativeCanvas().drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) cornerRadius), paint(brush.color, alpha, style, 3));
    }

    /**
     * The part of image at srcOffset of srcSize (ints packed like an IntSize) drawn over dstSize at
     * the origin, through colorFilter; filterQuality 0 draws without filtering.
     */
    default void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        int srcX = (int) (srcOffset >> 32);
        int srcY = (int) srcOffset;
        Paint paint = new Paint();
        paint.setAlpha(Math.round(255 * alpha));
        paint.setFilterBitmap(filterQuality != 0);
        if (colorFilter != null) {
            paint.setColorFilter(AndroidColorFilter_androidKt.asAndroidColorFilter(colorFilter));
        }
        nativeCanvas().drawBitmap(AndroidImageBitmap_androidKt.asAndroidBitmap(image),
                new Rect(srcX, srcY, srcX + (int) (srcSize >> 32), srcY + (int) srcSize),
                new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize), paint);
    }

    private static Paint paint(long color, float alpha, DrawStyle style, int blendMode) {
        Paint paint = DrawHelpers.paint(ColorOps.toArgb(color), style);
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        paint.setBlendMode(BlendMode.values()[blendMode]);
        return paint;
    }
}
