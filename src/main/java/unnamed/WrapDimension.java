/*
 * Stateless Dimension subtype exposed through one shared instance.
 */
package unnamed;

public final class WrapDimension extends Dimension {
    public static final WrapDimension INSTANCE = new WrapDimension();
}
