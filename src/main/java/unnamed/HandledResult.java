/*
 * Carries a failure cause plus a volatile handled flag stored as 0 or 1. The flag's memory offset
 * is resolved once at class load for Unsafe access.
 */
package unnamed;

public class HandledResult {
    public final Throwable cause;

    private volatile int _handled$volatile;

    public static final long HANDLED_OFFSET;

    static {
        try {
            // The field name string must match the declared field exactly. Any lookup failure is
            // rethrown unchecked from the static initializer.
            HANDLED_OFFSET = UnsafeHolder.UNSAFE
                    .objectFieldOffset(HandledResult.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }

    }

    public HandledResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(cause).append(']').toString();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
