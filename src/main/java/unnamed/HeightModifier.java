/*
 * A height element that appends itself to its inherited elements list when constructed.
 */
package unnamed;

public class HeightModifier extends ModifierChain {
    public final Dimension height;

    public HeightModifier(Dimension height) {
        this.height = height;
        elements.add(this);
    }
}
