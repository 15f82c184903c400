/*
 * The layout policy for column nodes, with gravity and spacing between children.
 */
package unnamed;

public class ColumnMeasurePolicy extends LayoutPolicy {
    public ColumnMeasurePolicy(int gravity, float spacing) {
        super(UiNode.COLUMN, gravity, spacing);
    }
}
