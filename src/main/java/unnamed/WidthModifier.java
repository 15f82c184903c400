/*
 * Modifier holding a width Dimension that adds itself to its inherited element list.
 */
package unnamed;

public class WidthModifier extends ModifierChain {
    public final Dimension width;

    public WidthModifier(Dimension width) {
        this.width = width;
        elements.add(this);
    }
}
