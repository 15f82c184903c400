package unnamed;

/** Packed colours: sRGB ARGB in the high 32 bits. */
public final class ColorConstants {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long UNSPECIFIED = 16L;
    public static final int companionId = 0;

    private ColorConstants() {
    }
}
