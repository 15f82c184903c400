/*
 * Holds one shared default FontFamily, created when the class loads.
 */
package unnamed;

public final class Fonts {
    public static final FontFamily defaultFamily = new FontFamily();
}
