package unnamed;

public final class BoxPolicies {
    /** alignment: Integer gravity flags (see Alignments). */
    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy((Integer) alignment);
    }
}
