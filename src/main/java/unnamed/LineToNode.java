/*
 * Immutable path segment holding one target point (x, y).
 */
package unnamed;

public final class LineToNode extends PathSegment {
    public final float x, y;

    public LineToNode(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
