package hyperion;

/** A path command with one point (x, y), as KeyframeSet's addLine adds it. */
public final class LineToSegment extends LayoutModifierBase {
    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
