/*
 * Declares the drawing surface contract: callers issue shape, arc, oval, glyph, text and layer
 * draws, most of them styled by a ShadowPaint, and change the current transform, opacity and
 * save/restore state between draws. The interface only declares methods, so all state and any
 * ordering rules belong to the implementations.
 */
package hyperion;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;

public interface DrawingCanvas {
    void applyEffect(Path builder);
    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, ShadowPaint shadowPaint);
    void drawGlyphs(Path glyphRunBuilder, ShadowPaint paint);
    void drawLayer(BoundsSource layerProvider);
    void drawLayerWithPaint(BoundsSource layerProvider, ShadowPaint paint);
    void drawLongRange(long startIdx, long count, ShadowPaint paint);
    void drawOval(float left, float top, float right, float bottom, float startAngle, float sweepAngle, ShadowPaint paint);
    /**
     * Unlike the other draw calls, this one takes its color as an int rather than a ShadowPaint.
     */
    void drawRectWithColor(float f, float f2, float f3, float f4, int i);
    void drawRoundedRect(float f, float f2, float f3, float f4, ShadowPaint paint);
    void drawShape(Shape shape, ShadowPaint paint);
    /**
     * These bounds are passed as longs, not as the floats used by the other shape calls.
     */
    void drawShapeWithBounds(Shape shape, long left, long top, long right, ShadowPaint paint);
    void drawTextAt(float x, long textOffset, ShadowPaint paint);
    void endDrawing();
    void flush();
    void restore();
    void save();
    void scale(float sx, float sy);
    void setOpacity(float alpha);
    void setTransform(float[] transform);
    void translate(float dx, float dy);
}
