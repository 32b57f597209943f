/*
 * A relative elliptical arc command whose seven values follow SVG's relative arc: the two radii,
 * the rotation theta, the two flags, then the final offset from the current point.
 */
package hyperion;

/** The path command RelativeArcTo (Compose's PathNode.RelativeArcTo). */
public final class PathRelativeArcTo extends LayoutModifierBase {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    /**
     * Both flags are booleans here, where SVG path data writes them as 0 or 1.
     */
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public PathRelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }
}
