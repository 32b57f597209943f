/*
 * An absolute quadratic Bézier command, with control point (x1, y1) and end point (x2, y2) kept as
 * final fields.
 */
package hyperion;

/** The path command QuadTo (Compose's PathNode.QuadTo). */
public final class PathQuadTo extends LayoutModifierBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public PathQuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
