/*
 * Quadratic path segment holding two coordinate pairs; passing 1 to the base sets isQuad and
 * leaves isCurve false.
 */
package unnamed;

public final class QuadToNode extends PathSegment {
    public final float x1, y1, x2, y2;

    public QuadToNode(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
