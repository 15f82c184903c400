/*
 * Takes a DispatchContext; subclasses supply dispatch and close, and dispatchYield simply forwards
 * to dispatch.
 */
package unnamed;

/** A coroutine dispatcher over an executor. */
public abstract class ExecutorDispatcher {
    public abstract void dispatch(DispatchContext context, Runnable block);

    public void dispatchYield(DispatchContext context, Runnable block) {
        dispatch(context, block);
    }

    public abstract void close();
}
