/*
 * The expand kind of dimension; it carries no value.
 */
package unnamed;

public final class ExpandDimension extends Dimension {
}
