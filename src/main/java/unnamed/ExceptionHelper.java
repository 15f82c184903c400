/*
 * Raises IllegalArgumentException with the given message; the call never returns normally.
 */
package unnamed;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Always throws. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
