package hyperion;

/**
 * A shape model of an animation (Lottie's ContentModel: ShapeGroup, NamedShapePath,
 * MotionSpecFactory): toContent builds the content that draws it for a layer of the composition.
 * Its implementors name that method toContent or create; each forwards to the other, so a model
 * overrides one of them.
 */
public interface ShapeSource {
    default ShapeResult toContent(AnimationHost host, ShapeOptions composition, ShapeContext layer) {
        return create(host, composition, layer);
    }

    default ShapeResult create(ShapeTarget target, ShapeOptions composition, ShapeContext layer) {
        return toContent((AnimationHost) target, composition, layer);
    }
}
