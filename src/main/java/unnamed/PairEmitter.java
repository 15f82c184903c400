/*
 * Defines a change operation that, when applied, calls remove on the node applier with its int
 * arguments 0 and 1. It ignores every other parameter. DEFAULT is a shared instance.
 */
package unnamed;

public final class PairEmitter extends ChangeOperation {
    public static final PairEmitter DEFAULT = new PairEmitter(2, 0, 2);

    @Override // unnamed.ChangeOperation
    public final void apply(OperationArgs src, NodeApplier sink, SlotWriter offset, RememberManager srcEnd, OperationErrorContext weight) {
        sink.remove(src.getInt(0), src.getInt(1));
    }

    public PairEmitter(int intCount, int objectCount, int argCount) {
        super(intCount, objectCount, argCount);
    }
}
