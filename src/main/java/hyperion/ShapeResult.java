package hyperion;

/**
 * The content a shape model builds (Lottie's Content: ShapeGroupImpl, ShapePathContent,
 * SpecAnimator); no file of the tree calls anything on it.
 */
public interface ShapeResult {
}
