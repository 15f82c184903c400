/*
 * The fill kind of dimension; it carries no value.
 */
package unnamed;

public final class FillDimension extends Dimension {
}
