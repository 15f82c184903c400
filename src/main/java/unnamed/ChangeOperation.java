package unnamed;

/** A change to apply to the nodes and slot table; it takes ints and objects as arguments. */
public abstract class ChangeOperation {
    public final int intCount;
    public final int objectCount;
    public final int argCount;

    public ChangeOperation(int intCount, int objectCount, int argCount) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.argCount = argCount;
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotWriter slots,
            RememberManager remembers, OperationErrorContext context);
}
