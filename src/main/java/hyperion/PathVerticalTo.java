package hyperion;

/** The path command VerticalTo (Compose's PathNode.VerticalTo). */
public final class PathVerticalTo extends LayoutModifierBase {
    public final float y;

    public PathVerticalTo(float y) {
        super(3);
        this.y = y;
    }
}
