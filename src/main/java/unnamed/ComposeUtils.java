package unnamed;

public final class ComposeUtils {
    /** Compose Color(argb): the 32-bit colour in the high half of the long. */
    public static long color(long argb) {
        return argb << 32;
    }
}
