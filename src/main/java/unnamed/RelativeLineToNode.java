/*
 * Line segment to the offset (dx, dy); base flags 0 mark no curve.
 */
package unnamed;

public final class RelativeLineToNode extends PathSegment {
    public final float dx, dy;

    public RelativeLineToNode(float dx, float dy) {
        super(0);
        this.dx = dx;
        this.dy = dy;
    }
}
