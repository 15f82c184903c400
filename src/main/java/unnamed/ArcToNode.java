/*
 * Stores one elliptical-arc path segment: two ellipse radii, the angle theta, two flags choosing
 * which arc is taken, and the point the arc starts from.
 */
package unnamed;

public final class ArcToNode extends PathSegment {
    public final float horizontalEllipseRadius, verticalEllipseRadius, theta;
    public final boolean isMoreThanHalf, isPositiveArc;
    public final float arcStartX, arcStartY;

    public ArcToNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(0);
        // Every field is final, so a node is fixed once built.
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }
}
