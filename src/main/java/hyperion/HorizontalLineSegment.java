package hyperion;

/** A path command with one coordinate, as KeyframeSet's addHorizontalLine adds it. */
public final class HorizontalLineSegment extends LayoutModifierBase {
    public final float x;

    public HorizontalLineSegment(float x) {
        super(3);
        this.x = x;
    }
}
