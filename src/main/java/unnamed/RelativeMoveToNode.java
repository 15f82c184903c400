/*
 * Move segment by the offset (dx, dy) from the current point; both flags clear.
 */
package unnamed;

public final class RelativeMoveToNode extends PathSegment {
    public final float dx, dy;

    public RelativeMoveToNode(float dx, float dy) {
        super(0);
        this.dx = dx;
        this.dy = dy;
    }
}
