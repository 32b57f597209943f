/*
 * A relative straight-line command: the line ends dx, dy away from the current point.
 */
package hyperion;

/** The path command RelativeLineTo (Compose's PathNode.RelativeLineTo). */
public final class PathRelativeLineTo extends LayoutModifierBase {
    public final float dx;
    public final float dy;

    public PathRelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
