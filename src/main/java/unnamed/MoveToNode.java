/*
 * Path segment holding a fixed x, y point; passes 0 to PathSegment's constructor.
 */
package unnamed;

public final class MoveToNode extends PathSegment {
    public final float x, y;

    public MoveToNode(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
