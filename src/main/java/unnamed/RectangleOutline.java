/*
 * Outline that is a plain rectangle, holding the Rect it covers.
 */
package unnamed;

public class RectangleOutline extends Outline {
    public final Rect rect;

    public RectangleOutline(Rect rect) {
        this.rect = rect;
    }
}
