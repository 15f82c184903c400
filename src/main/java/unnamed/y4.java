package unnamed;

/** The policies of state objects. */
public final class y4 {
    /** Values are the same when they are equal. */
    public static final y32 N = CommonUtils::areEqual;

    private y4() {
    }
}
