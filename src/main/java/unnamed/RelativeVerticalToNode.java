/*
 * Vertical segment moving dy from the current point; both curve flags clear.
 */
package unnamed;

public final class RelativeVerticalToNode extends PathSegment {
    public final float dy;

    public RelativeVerticalToNode(float dy) {
        super(0);
        this.dy = dy;
    }
}
