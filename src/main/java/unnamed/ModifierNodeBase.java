package unnamed;

/** A modifier node attached to a layout node; drawInvalid asks for a redraw. */
public abstract class ModifierNodeBase extends ModifierNode {
    public boolean drawInvalid;

    /** Whether the node redraws by itself when what it read changes. */
    public boolean isAlwaysValid() {
        return true;
    }
}
