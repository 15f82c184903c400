/*
 * Scales the radius, resets the path with it and the angles 180 and 90, then draws one straight
 * line.
 */
package unnamed;

public final class ArcShape extends ShapeBase {
    @Override
    public final void applyTo(ShapePath path, float scale, float radius) {
        float effectiveRadius = radius * scale;
        path.reset(effectiveRadius, 180.0F, 90.0F);
        double sinX = Math.sin(Math.toRadians(90.0));
        double sinY = Math.sin(Math.toRadians(0.0));
        // sin 90° is 1 and sin 0° is 0, so radius 2 at scale 1.5 ends the line at (3, 0).
        path.lineTo(
            (float) (sinX * effectiveRadius),
            (float) (sinY * effectiveRadius)
        );
    }
}
