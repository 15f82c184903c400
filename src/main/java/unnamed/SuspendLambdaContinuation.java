/*
 * On resumption, stores the result, sets the sign bit of flags, and invokes the suspend function
 * again with null and itself.
 */
package unnamed;

public final class SuspendLambdaContinuation extends BaseContinuation {
    public int flags;
    public Object value;
    public final SuspendFunction suspendFunction;

    public SuspendLambdaContinuation(SuspendFunction suspendFunction, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Integer.MIN_VALUE is bit 31 alone, so the OR sets only that bit and keeps the low bits.
        this.flags |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(null, this);
    }
}
