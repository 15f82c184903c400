package unnamed;

/** Share of the free space along the parent row or column. */
public class WeightModifier extends ModifierChain {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
        elements.add(this);
    }
}
