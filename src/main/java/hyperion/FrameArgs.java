package hyperion;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The draw block a cached draw keeps (kind 0: the text cursor's handle). It draws the node's
 * content, then the handle: a circle of the radius with its top-left quarter squared off, filling
 * the bounds, tinted, turned 45 degrees about its corner and moved right by the radius so the
 * point sits under the cursor.
 */
public final class FrameArgs implements ValueFunction {
    public final float radius;
    public final Placement bounds;
    public final TintFilter tint;
    public final int kind;

    public FrameArgs(float radius, Placement bounds, TintFilter tint, int kind) {
        this.radius = radius;
        this.bounds = bounds;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        DrawContext scope = (DrawContext) it;
        scope.drawContent();
        Canvas canvas = scope.nativeCanvas();
        Paint paint = DrawHelpers.paint(ColorOps.toArgb(tint.color), FillStyle.INSTANCE);
        canvas.save();
        try {
            canvas.translate(radius, 0f);
            canvas.rotate(45f, 0f, 0f);
            canvas.drawRect(bounds.left, bounds.top, bounds.left + radius, bounds.top + radius, paint);
            canvas.drawCircle(bounds.left + radius, bounds.top + radius, radius, paint);
        } finally {
            canvas.restore();
        }
        return kotlin.Unit.INSTANCE;
    }
}
