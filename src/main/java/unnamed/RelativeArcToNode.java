/*
 * Arc path segment given relative to the current point: two ellipse radii, theta, the
 * isMoreThanHalf and isPositiveArc choices, and the end offset. Base flags 0 mark it as neither
 * quadratic nor cubic.
 */
package unnamed;

public final class RelativeArcToNode extends PathSegment {
    public final float horizontalEllipseRadius, verticalEllipseRadius, theta;
    public final boolean isMoreThanHalf, isPositiveArc;
    public final float arcStartDx, arcStartDy;

    public RelativeArcToNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(0);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }
}
