/*
 * A relative move command: it starts a new subpath dx, dy from the current point and draws
 * nothing.
 */
package hyperion;

/** The path command RelativeMoveTo (Compose's PathNode.RelativeMoveTo). */
public final class PathRelativeMoveTo extends LayoutModifierBase {
    public final float dx;
    public final float dy;

    public PathRelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
