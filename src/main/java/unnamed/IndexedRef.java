/*
 * Immutable pair of an int index and an Invocable value.
 */
package unnamed;

public final class IndexedRef {
    public final int index;
    public final Invocable value;

    public IndexedRef(int index, Invocable value) {
        this.index = index;
        this.value = value;
    }
}
