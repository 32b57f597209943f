package hyperion;

/** The path command RelativeVerticalTo (Compose's PathNode.RelativeVerticalTo). */
public final class PathRelativeVerticalTo extends LayoutModifierBase {
    public final float dy;

    public PathRelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }
}
