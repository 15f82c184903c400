/*
 * Formats an alignment code as text; for example, 1 gives "Horizontal(1)".
 */
package unnamed;

public final class HorizontalAlignmentNames {
    public static String describe(int alignment) {
        return "Horizontal(" + alignment + ")";
    }
}
