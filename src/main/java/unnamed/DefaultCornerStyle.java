/*
 * A corner whose applyTo resets the path with 0, radius scaled by angle, and 180.
 */
package unnamed;

/** A sharp corner. */
public class DefaultCornerStyle extends CornerStyle {
    @Override
    public void applyTo(ShapePath path, float angle, float radius) {
        path.reset(0.0F, radius * angle, 180.0F);
    }
}
