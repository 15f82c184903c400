/*
 * A path segment holding one target x coordinate; its superclass receives 0.
 */
package unnamed;

public final class HorizontalToNode extends PathSegment {
    public final float x;

    public HorizontalToNode(float x) {
        super(0);
        this.x = x;
    }
}
