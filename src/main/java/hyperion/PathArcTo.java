/*
 * Holds the parameters of one arc segment of a vector path: the two ellipse radii, the rotation
 * theta, the isMoreThanHalf and isPositiveArc flags, and the point arcStartX, arcStartY. The
 * constructor sets each of them once.
 */
package hyperion;

/** The path command ArcTo (Compose's PathNode.ArcTo). */
public final class PathArcTo extends LayoutModifierBase {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public PathArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // Passes 3 to the base class, as PathClose and PathCommand do.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }
}
