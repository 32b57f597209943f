/*
 * Holds the values of one rounded-rectangle draw as final fields set once by the constructor: fill
 * or stroke, brush, corner radius, stroke widths, position, size and stroke parameters.
 */
package hyperion;

/** Draws a simple rounded border: filled, or stroked with the half-stroke inset. */
public final class RoundRectDraw {
    public final boolean fill;
    public final BrushValue brush;
    public final long cornerRadius;
    /**
     * The constructor stores halfStroke as given and does not derive it from strokeWidth.
     */
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    public final StrokeParams stroke;

    public RoundRectDraw(boolean fill, BrushValue brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long size, StrokeParams stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }
}
