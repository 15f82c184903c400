/*
 * A smooth quadratic path segment storing one x/y pair; PathSegment receives 1.
 */
package unnamed;

public final class SmoothQuadToNode extends PathSegment {
    public final float x, y;

    public SmoothQuadToNode(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }
}
