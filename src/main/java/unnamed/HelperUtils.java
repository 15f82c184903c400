package unnamed;

public final class HelperUtils {
    private HelperUtils() {
    }

    /** Folds a long into a running hash: (acc + hash(value)) * mult. */
    public static int hashLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    /** Remembers the key hash and sets it on the current node. */
    public static void applyKeyHash(int hash, ComposeContextImpl composer, int value, KeyHashSetter setter) {
        composer.updateRememberedValue(hash);
        NodeUpdater.set(composer, setter, value);
    }
}
