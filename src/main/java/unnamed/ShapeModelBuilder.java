/*
 * Collects four corner styles, four corner sizes and four edges, then copies them into a new
 * ShapeModel. The no-argument constructor fills every slot with a DefaultCornerStyle, a
 * FixedCornerExtent of 0 or a ServiceKey(0). Callers then change fields directly or through
 * setAllCornerSizes before calling build.
 */
package unnamed;

public final class ShapeModelBuilder {
    public ServiceKey bottomEdge;
    public CornerStyle bottomLeftCorner;
    public CornerExtent bottomLeftCornerSize;
    public CornerStyle bottomRightCorner;
    public CornerExtent bottomRightCornerSize;
    public ServiceKey leftEdge;
    public ServiceKey rightEdge;
    public CornerStyle topLeftCorner;
    public CornerExtent topLeftCornerSize;
    public CornerStyle topRightCorner;
    public CornerExtent topRightCornerSize;
    public ServiceKey topEdge;

    public ShapeModelBuilder() {
        this.topLeftCorner = new DefaultCornerStyle();
        this.topRightCorner = new DefaultCornerStyle();
        this.bottomRightCorner = new DefaultCornerStyle();
        this.bottomLeftCorner = new DefaultCornerStyle();
        CornerExtent topLeftSize = new FixedCornerExtent(0.0f);
        this.topLeftCornerSize = topLeftSize;
        CornerExtent topRightSize = new FixedCornerExtent(0.0f);
        this.topRightCornerSize = topRightSize;
        CornerExtent bottomRightSize = new FixedCornerExtent(0.0f);
        this.bottomRightCornerSize = bottomRightSize;
        CornerExtent bottomLeftSize = new FixedCornerExtent(0.0f);
        this.bottomLeftCornerSize = bottomLeftSize;
        this.topEdge = new ServiceKey(0);
        this.rightEdge = new ServiceKey(0);
        this.bottomEdge = new ServiceKey(0);
        this.leftEdge = new ServiceKey(0);
    }

    // Leaves every corner, size and edge unset
    public ShapeModelBuilder(int unused) {
    }

    /**
     * Gives each corner its own new FixedCornerExtent of the same size; for example, 8f makes all
     * four corners 8. Corner styles and edges are left as they were.
     */
    public void setAllCornerSizes(float f) {
        CornerExtent topLeftSize = new FixedCornerExtent(f);
        this.topLeftCornerSize = topLeftSize;
        CornerExtent topRightSize = new FixedCornerExtent(f);
        this.topRightCornerSize = topRightSize;
        CornerExtent bottomRightSize = new FixedCornerExtent(f);
        this.bottomRightCornerSize = bottomRightSize;
        CornerExtent bottomLeftSize = new FixedCornerExtent(f);
        this.bottomLeftCornerSize = bottomLeftSize;
    }

    /**
     * Assigns the builder's references directly, so the model shares the same corner and edge
     * objects. With the int constructor, every slot that was never set is null in the model.
     */
    public ShapeModel build() {
        ShapeModel v = new ShapeModel(0);
        v.topLeftCorner = this.topLeftCorner;
        v.topRightCorner = this.topRightCorner;
        v.bottomRightCorner = this.bottomRightCorner;
        v.bottomLeftCorner = this.bottomLeftCorner;
        v.topLeftCornerSize = this.topLeftCornerSize;
        v.topRightCornerSize = this.topRightCornerSize;
        v.bottomRightCornerSize = this.bottomRightCornerSize;
        v.bottomLeftCornerSize = this.bottomLeftCornerSize;
        v.topEdge = this.topEdge;
        v.rightEdge = this.rightEdge;
        v.bottomEdge = this.bottomEdge;
        v.leftEdge = this.leftEdge;
        return v;
    }
}
