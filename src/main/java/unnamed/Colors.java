/*
 * White and black as packed colours, plus exact-value colour comparison.
 */
package unnamed;

public final class Colors {
    public static final long white = ComposeUtils.color(0xFFFFFFFFL);
    public static final long black = ComposeUtils.color(0xFF000000L);

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }
}
