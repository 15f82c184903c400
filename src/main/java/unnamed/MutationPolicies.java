package unnamed;

/** The policies of state objects: when two values of a state count as the same. */
public final class MutationPolicies {
    /** Values are the same when they are equal. */
    public static final Matcher STRUCTURAL_EQUALITY = CommonUtils::areEqual;

    private MutationPolicies() {
    }
}
