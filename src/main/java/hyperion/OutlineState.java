package hyperion;

/** A shape and the outline last built from it (SuspendLambda2 label 4 builds it again). */
public class OutlineState {
    public OutlineShape shape;
    public ShapeOutline outline;

    public OutlineState(OutlineShape shape) {
        this.shape = shape;
    }
}
