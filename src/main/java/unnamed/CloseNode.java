/*
 * A singleton path segment built with argument 0; no other instance can be made.
 */
package unnamed;

public final class CloseNode extends PathSegment {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super(0);
    }
}
