/*
 * The layout policy for box nodes: the given gravity and no spacing.
 */
package unnamed;

public class BoxMeasurePolicy extends LayoutPolicy {
    public BoxMeasurePolicy(int gravity) {
        super(UiNode.BOX, gravity, 0f);
    }
}
