/*
 * Compares two packed colours by exact bit equality.
 */
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
