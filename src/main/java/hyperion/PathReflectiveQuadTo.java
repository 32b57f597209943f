/*
 * An absolute smooth quadratic command that holds only its end point; no control point is stored.
 */
package hyperion;

/** The path command ReflectiveQuadTo (Compose's PathNode.ReflectiveQuadTo). */
public final class PathReflectiveQuadTo extends LayoutModifierBase {
    public final float x;
    public final float y;

    public PathReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }
}
