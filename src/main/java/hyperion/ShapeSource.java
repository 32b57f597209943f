package hyperion;

/**
 * A shape model of an animation (Lottie's ContentModel: ShapeGroup, NamedShapePath,
 * MotionSpecFactory): toContent builds the content that draws it for a layer of the composition.
 */
public interface ShapeSource {
    ShapeResult toContent(AnimationHost host, ShapeOptions composition, ShapeContext layer);
}
