/*
 * Hashes an int by Integer.hashCode, which returns the value itself.
 */
package unnamed;

public final class IntHashing {
    private IntHashing() {
    }

    public static int hashValue(int value) {
        return Integer.hashCode(value);
    }
}
