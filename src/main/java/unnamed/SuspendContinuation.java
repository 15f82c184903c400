/*
 * Stores the value it is resumed with, flags its label, and re-enters SuspendOperations.run with
 * itself. Its fields carry state from one suspension to the next.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public SuspendTarget wrapper;
    public SuspendHandle continuation;
    public boolean completed;
    public Object result;
    public int label;

    public SuspendContinuation(Callback callback) {
        super(callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;

        Object ret = SuspendOperations.run(null, false, null, this);
        return ret;
    }

}
