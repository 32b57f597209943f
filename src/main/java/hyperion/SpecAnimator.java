package hyperion;

/**
 * The content of a star or polygon shape (Lottie's PolystarContent): the shape drawn for a layer;
 * it keeps what MotionSpecFactory.create hands it.
 */
public final class SpecAnimator implements ShapeResult {
    public final ShapeTarget target;
    public final ShapeContext layer;
    public final MotionSpecFactory spec;

    public SpecAnimator(ShapeTarget target, ShapeContext layer, MotionSpecFactory spec) {
        this.target = target;
        this.layer = layer;
        this.spec = spec;
    }
}
