package unnamed;

public final class BoxPolicies {
    /** alignment: Integer gravity flags (see Alignments). */
    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy((Integer) alignment);
    }

    /** The measure policy of a box with that alignment. */
    public static LayoutPolicy forAlignment(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
