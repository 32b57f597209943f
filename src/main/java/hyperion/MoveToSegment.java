package hyperion;

/** A path command that starts a new contour at (x, y), as KeyframeSet's addMove adds it. */
public final class MoveToSegment extends LayoutModifierBase {
    public final float x;
    public final float y;

    public MoveToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
