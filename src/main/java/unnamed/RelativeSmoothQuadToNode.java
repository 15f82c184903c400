/*
 * Smooth quadratic segment with one offset pair; flags 1 sets isQuad.
 */
package unnamed;

public final class RelativeSmoothQuadToNode extends PathSegment {
    public final float dx, dy;

    public RelativeSmoothQuadToNode(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }
}
