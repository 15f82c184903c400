package unnamed;

/** A dispatcher that hands blocks to a pool. */
public abstract class TaskDispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    public void dispatchYield(ExecutionContext context, Runnable block) {
        dispatch(context, block);
    }
}
