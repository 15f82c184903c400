package unnamed;

public final class HelperUtils {
    private HelperUtils() {
    }

    /** Folds a long into a running hash: (acc + hash(value)) * mult. */
    public static int hashLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }
}
