/*
 * Argument validation helpers; the private constructor stops instances.
 */
package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static String checkNotEmpty(String value, Object message) {
        // Null and the empty string both fail, while whitespace-only text passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
