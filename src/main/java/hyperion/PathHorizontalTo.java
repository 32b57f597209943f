package hyperion;

/** The path command HorizontalTo (Compose's PathNode.HorizontalTo). */
public final class PathHorizontalTo extends LayoutModifierBase {
    public final float x;

    public PathHorizontalTo(float x) {
        super(3);
        this.x = x;
    }
}
