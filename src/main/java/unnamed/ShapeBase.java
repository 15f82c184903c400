package unnamed;

/** How a shape's corner is drawn. */
public abstract class ShapeBase {
    public abstract void applyTo(ShapePath path, float angle, float radius);
}
