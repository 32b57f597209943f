package hyperion;

/**
 * The content of a shape path (Lottie's ShapeContent): the path drawn for a layer; it keeps what
 * NamedShapePath.toContent hands it.
 */
public final class ShapePathContent implements ShapeResult {
    public final AnimationHost host;
    public final ShapeContext layer;
    public final NamedShapePath shapePath;

    public ShapePathContent(AnimationHost host, ShapeContext layer, NamedShapePath shapePath) {
        this.host = host;
        this.layer = layer;
        this.shapePath = shapePath;
    }
}
