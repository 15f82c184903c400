package unnamed;

/** A shape: the style and size of each corner and the treatment of each edge. */
public class ShapeModel {
    public CornerStyle topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public CornerExtent topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;
    public ServiceKey topEdge, rightEdge, bottomEdge, leftEdge;

    public ShapeModel(int unused) {
    }
}
