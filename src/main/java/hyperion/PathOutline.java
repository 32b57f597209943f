package hyperion;

/** An outline given by a path. */
public final class PathOutline extends ShapeOutline {
    public final PathShape path;

    public PathOutline(PathShape path) {
        this.path = path;
    }
}
