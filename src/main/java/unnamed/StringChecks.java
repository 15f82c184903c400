/*
 * Tells whether a string is null or holds only whitespace.
 */
package unnamed;

public final class StringChecks {
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
