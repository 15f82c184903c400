/*
 * Static helper whose single method always throws IllegalArgumentException with the given message.
 */
package unnamed;

public final class Requirements {
    private Requirements() {
    }

    /** Always throws. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
