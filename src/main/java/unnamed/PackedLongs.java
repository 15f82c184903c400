/*
 * Compares two packed longs for exact equality of all 64 bits.
 */
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
