package unnamed;

/** A compiled suspend function's state machine, resumed with the result of its last call. */
public abstract class BaseContinuation implements Callback {
    public final Callback completion;

    public BaseContinuation(Callback completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
