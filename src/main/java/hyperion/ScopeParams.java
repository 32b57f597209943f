package hyperion;

/** What a draw scope draws with: density, layout direction, canvas and size (packed floats). */
public final class ScopeParams {
    public DensityInfo density;
    public Direction layoutDirection = Direction.Ltr;
    public CanvasHandle canvas;
    public long size;
}
