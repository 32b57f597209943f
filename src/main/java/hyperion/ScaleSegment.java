package hyperion;

/** A path command with one value, as KeyframeSet's addScale adds it. */
public final class ScaleSegment extends LayoutModifierBase {
    public final float value;

    public ScaleSegment(float value) {
        super(3);
        this.value = value;
    }
}
