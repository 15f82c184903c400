/*
 * Builds a column's policy by OR-ing the arrangement and alignment gravity bits; the spacing comes
 * only from the arrangement.
 */
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy(arrangement.gravity | alignment.gravity, arrangement.spacing);
    }
}
