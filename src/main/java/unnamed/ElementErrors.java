/*
 * Throws IllegalArgumentException whose text is the message with the value appended.
 */
package unnamed;

public final class ElementErrors {
    public static void failWithValue(String value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
