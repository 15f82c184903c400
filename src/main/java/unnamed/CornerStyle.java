package unnamed;

/** How a shape's corner is drawn (the shape base under the name the shape model uses). */
public abstract class CornerStyle extends ShapeBase {
}
