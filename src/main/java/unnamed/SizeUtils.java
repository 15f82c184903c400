package unnamed;

/** Sizes packed as two float bit patterns (width high, height low). */
public final class SizeUtils {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private SizeUtils() {
    }

    public static boolean sizeEquals(long a, long b) {
        return a == b;
    }

    public static boolean isUnspecified(long size) {
        return size == UNSPECIFIED;
    }
}
