/*
 * The four kinds a Dimension can be, one per subclass.
 */
package unnamed;

public enum DimensionType {
    EXACT, WRAP, FILL, EXPAND
}
