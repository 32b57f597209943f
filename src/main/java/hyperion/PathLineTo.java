package hyperion;

/** The path command LineTo (Compose's PathNode.LineTo). */
public final class PathLineTo extends LayoutModifierBase {
    public final float x;
    public final float y;

    public PathLineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
