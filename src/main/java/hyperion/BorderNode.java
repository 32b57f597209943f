package hyperion;

/** A border modifier node: stroke width (dp), brush, shape, and its draw cache. */
public final class BorderNode {
    public float width;
    public BrushValue brush;
    public OutlineShape shape;
    public BorderCache cache;

    public BorderNode(float width, BrushValue brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
