package unnamed;

/**
 * Static helper whose method always throws IllegalStateException with the message.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Always throws. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
