/*
 * Builds a debug label for an alignment; for example, 1 gives "Vertical(1)".
 */
package unnamed;

public final class VerticalAlignmentNames {
    public static String describe(int alignment) {
        return "Vertical(" + alignment + ")";
    }
}
