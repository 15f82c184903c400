/*
 * Four fixed side insets in dp, stored as a one-element modifier chain.
 */
package unnamed;

/** Padding in dp on each side. */
public class PaddingModifier extends ModifierChain {
    public final float left, top, right, bottom;

    public PaddingModifier(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Adding itself lets then() carry this padding into chains it joins.
        elements.add(this);
    }
}
