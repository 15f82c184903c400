/*
 * Holds a suspended call's state for SuspendWork.execute. invokeSuspend stores the incoming
 * result, sets the highest bit of label while keeping its lower bits, and re-enters execute with
 * null arguments and this frame.
 */
package unnamed;

public final class SuspendLambdaState extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public CapturedState L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object result;
    public int label;

    public SuspendLambdaState(Callback $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object result$iv = SuspendWork.execute(null, null, null, null, null, this);
        return result$iv;
    }
}
