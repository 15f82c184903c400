/*
 * Throwing helpers: none of these methods returns normally.
 */
package unnamed;

public final class LogUtils {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The value follows the message with no separator: ("x", "bad ") gives "bad x".
     */
    public static void failWithValue(String value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A required value is missing: always throws. */
    public static void reportMissing(String message) {
        throw new IllegalStateException(message);
    }
}
