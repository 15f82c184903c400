/*
 * Adds a SPACER node with the modifier; composer must be a ComposeContextImpl.
 */
package unnamed;

public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        ((ComposeContextImpl) composer).addNode(UiNode.SPACER, modifier);
    }
}
