package hyperion;

/** The path command MoveTo (Compose's PathNode.MoveTo). */
public final class PathMoveTo extends LayoutModifierBase {
    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
