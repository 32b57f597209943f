package hyperion;

/** Draws a rectangular border with the brush and style. */
public final class RectDraw {
    public final BrushValue brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public RectDraw(BrushValue brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
