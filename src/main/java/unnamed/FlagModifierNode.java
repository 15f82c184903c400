/*
 * A modifier node that carries one boolean and one Brush reference.
 */
package unnamed;

public class FlagModifierNode extends ModifierNode {
    public boolean flag;
    public Brush brush;
}
