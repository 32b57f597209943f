package hyperion;

/** A quadratic curve path command with two points, as KeyframeSet's addBounds adds it. */
public final class BoundsSegment extends LayoutModifierBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public BoundsSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
