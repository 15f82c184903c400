/*
 * A vertical path segment that stores only its target y coordinate.
 */
package unnamed;

public final class VerticalToNode extends PathSegment {
    public final float y;

    public VerticalToNode(float y) {
        super(0);
        this.y = y;
    }
}
