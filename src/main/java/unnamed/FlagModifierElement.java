/*
 * Builds a FlagModifierNode carrying this element's brush and flag, and copies both values onto an
 * existing node on update. Equality checks the flag by value and the brush by reference, so two
 * elements count as equal only when they hold the same Brush instance. The hash combines the
 * brush's hash with 31 times the flag's hash.
 */
package unnamed;

public final class FlagModifierElement extends ModifierElement {

    public final Brush brush;
    public final boolean flag;

    public FlagModifierElement(Brush brush, boolean flag) {
        this.flag = flag;
        this.brush = brush;
    }

    @Override // unnamed.ModifierElement
    public final ModifierNode create() {
        FlagModifierNode node = new FlagModifierNode();
        node.flag = this.flag;
        node.brush = this.brush;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FlagModifierElement) && this.flag == ((FlagModifierElement) obj).flag && this.brush == ((FlagModifierElement) obj).brush;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Boolean.hashCode(this.flag) * 31);
    }

    @Override // unnamed.ModifierElement
    public final void update(ModifierNode node) {
        FlagModifierNode flagNode = (FlagModifierNode) node;
        flagNode.flag = this.flag;
        flagNode.brush = this.brush;
    }
}
