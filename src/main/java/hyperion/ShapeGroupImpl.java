package hyperion;

/**
 * The content of a shape group (Lottie's ContentGroup): the group's shapes drawn together for a
 * layer; it keeps what ShapeGroup.toContent hands it.
 */
public final class ShapeGroupImpl implements ShapeResult {
    public final AnimationHost host;
    public final ShapeContext layer;
    public final ShapeGroup group;
    public final ShapeOptions composition;

    public ShapeGroupImpl(AnimationHost host, ShapeContext layer, ShapeGroup group, ShapeOptions composition) {
        this.host = host;
        this.layer = layer;
        this.group = group;
        this.composition = composition;
    }
}
