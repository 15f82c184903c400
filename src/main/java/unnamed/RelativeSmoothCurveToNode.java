/*
 * Smooth cubic segment given by two offset pairs; flags 2 sets isCurve, so it counts as cubic, not
 * quadratic.
 */
package unnamed;

public final class RelativeSmoothCurveToNode extends PathSegment {
    public final float dx1, dy1, dx2, dy2;

    public RelativeSmoothCurveToNode(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}
