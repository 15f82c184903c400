package unnamed;

/**
 * Layout policy fixed to the ROW node kind, taking gravity and spacing.
 */
public class RowMeasurePolicy extends LayoutPolicy {
    public RowMeasurePolicy(int gravity, float spacing) {
        super(UiNode.ROW, gravity, spacing);
    }
}
