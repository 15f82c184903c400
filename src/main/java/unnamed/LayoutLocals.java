/*
 * Holds one shared default composition-local key; the class cannot be instantiated.
 */
package unnamed;

public final class LayoutLocals {
    public static final LocalKey DEFAULT_LOCAL = new LocalKey();

    private LayoutLocals() {
    }
}
