/*
 * Horizontal segment moving dx from the current point; both curve flags clear.
 */
package unnamed;

public final class RelativeHorizontalToNode extends PathSegment {
    public final float dx;

    public RelativeHorizontalToNode(float dx) {
        super(0);
        this.dx = dx;
    }
}
