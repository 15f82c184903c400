package unnamed;

public final class DimensionText {
    private DimensionText() {
    }

    /** A size in pixels as text. */
    public static String describe(int value) {
        return value + "px";
    }
}
