package hyperion;

/** A path command with one value, as KeyframeSet's addRotate adds it. */
public final class RotateSegment extends LayoutModifierBase {
    public final float value;

    public RotateSegment(float value) {
        super(3);
        this.value = value;
    }
}
