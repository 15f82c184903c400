/*
 * Immutable rectangle of four float edges; the constructor stores them as given, without ordering
 * or checking them.
 */
package unnamed;

/** A rectangle of floats. */
public class Rect {
    public final float left, top, right, bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
