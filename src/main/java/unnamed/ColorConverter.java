/*
 * Packs ARGB ints into long colours; the mask stops negative ints from sign-extending.
 */
package unnamed;

public final class ColorConverter {
    /** Compose Color(argb) packing. */
    public static long colorToLong(int argb) {
        return ComposeUtils.color(argb & 0xFFFFFFFFL);
    }
}
