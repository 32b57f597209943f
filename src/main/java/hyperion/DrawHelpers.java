package hyperion;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/** Draw calls of a canvas scope with their default arguments, and brush / config checks. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static boolean isValid(BrushValue brush) {
        return brush != null;
    }

    public static boolean isValid(BitmapConfig config) {
        return config != null;
    }

    /** Fills a rectangle; with bit 0x20 of mask set it clears the rectangle instead (blend mode clear). */
    public static void fillRect(CanvasScope scope, long color, long topLeft, long size, DrawStyle style, int mask) {
        Paint paint = paint(ColorOps.toArgb(color), style);
        if ((mask & 0x20) != 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        scope.params.canvas.nativeCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 0xffffffffL)), paint);
    }

    /** Draws a path with the brush; alpha is used unless bit 0x4 of mask marks it default (1). */
    public static void drawPathWith(CanvasScope scope, PathShape path, BrushValue brush, float alpha, DrawStyle style,
            int mask) {
        Paint paint = paint(ColorOps.toArgb(brush.color), style);
        if ((mask & 4) == 0) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        scope.params.canvas.nativeCanvas().drawPath(path.androidPath(), paint);
    }

    static Paint paint(int argb, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(argb);
        if (style instanceof StrokeParams) {
            StrokeParams stroke = (StrokeParams) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
            paint.setStrokeJoin(Paint.Join.values()[stroke.join]);
        }
        return paint;
    }
}
