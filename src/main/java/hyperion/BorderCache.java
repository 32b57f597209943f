package hyperion;

/** What a border node keeps between draws: its path, offscreen image, canvas and draw scope. */
public final class BorderCache {
    public PathImpl path;
    public ImageWrapper image;
    public CanvasWrapper canvas;
    public CanvasScope drawScope;
}
