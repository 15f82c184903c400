package unnamed;

/** A change to apply to the nodes and slot table; it takes ints and objects as arguments. */
public abstract class SlotOperation {
    public final int intArgCount;
    public final int objectArgCount;
    public final int flags;

    public SlotOperation(int intArgCount, int objectArgCount, int flags) {
        this.intArgCount = intArgCount;
        this.objectArgCount = objectArgCount;
        this.flags = flags;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots,
            RememberTracker remembers, OperationContext context);
}
