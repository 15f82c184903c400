/*
 * Null-tolerant equality, and a factory for a mutable state that holds a value.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    /** A new state holding the value. */
    public static MutableValueState newState(Object value) {
        return new MutableValueState(value);
    }
}
