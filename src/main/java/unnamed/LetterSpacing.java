/*
 * Value type: two spacings are equal exactly when their em values compare equal with ==, and the
 * hash follows Float.hashCode.
 */
package unnamed;

/** Space between letters, in em. */
public class LetterSpacing {
    public final float em;

    public LetterSpacing(float em) {
        this.em = em;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LetterSpacing && ((LetterSpacing) o).em == em;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(em);
    }
}
