package unnamed;

/** The Unit value, under the name text lambdas use. */
public final class UnitValue {
    public static final UnitResult INSTANCE = UnitResult.INSTANCE;

    private UnitValue() {
    }
}
