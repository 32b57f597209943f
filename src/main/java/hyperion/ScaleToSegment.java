package hyperion;

/** A path command with one point, as KeyframeSet's addScaleTo adds it. */
public final class ScaleToSegment extends LayoutModifierBase {
    public final float x;
    public final float y;

    public ScaleToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
