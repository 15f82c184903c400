package unnamed;

public final class PaintUtils {
    private PaintUtils() {
    }

    /** An ARGB int as a packed colour. */
    public static long toColorLong(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
