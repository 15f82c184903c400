/*
 * Subclasses supply dispatch and close; dispatchYield has no special handling and simply calls
 * dispatch.
 */
package unnamed;

/** A coroutine dispatcher over an executor. */
public abstract class ExecutorBackedDispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    public void dispatchYield(ExecutionContext context, Runnable block) {
        dispatch(context, block);
    }

    public abstract void close();
}
