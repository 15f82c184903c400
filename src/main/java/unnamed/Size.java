package unnamed;

/** Sizes packed as two float bit patterns (width high, height low). */
public final class Size {
    private Size() {
    }

    public static boolean sizeEquals(long a, long b) {
        return a == b;
    }
}
