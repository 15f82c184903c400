package unnamed;

/**
 * Text defaults. A text unit is packed in a long: its type (0 unspecified, 1 sp, 2 em) in the
 * bits 32-39, its float value in the low 32.
 */
public final class TextDefaults {
    public static final FontResource[] defaultFamilies = new FontResource[0];
    public static final long defaultLongValue = 0L;

    private TextDefaults() {
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
