package hyperion;

/** The theme's shapes by size class (small, medium, large ...). */
public final class ShapeTheme {
    public final OutlineShape[] shapes;

    public ShapeTheme(OutlineShape[] shapes) {
        this.shapes = shapes;
    }
}
