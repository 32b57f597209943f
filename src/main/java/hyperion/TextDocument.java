package hyperion;

import android.graphics.PointF;

/**
 * A text layer's document (Lottie's DocumentData), as ShapeDataParser reads it. justification is
 * 1 left, 2 right, 3 center.
 */
public final class TextDocument {
    public String text;
    public String fontName;
    public float size;
    public int justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;
}
