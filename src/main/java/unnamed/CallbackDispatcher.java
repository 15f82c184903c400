/*
 * Routes a finished task to a follow-up runnable on the supplied executor. The kind chosen at
 * construction decides whether failed or successful results are forwarded. The executor and
 * delegate given here are kept for those runnables.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements TaskListener {
    public final int kind;
    public final Object lock;
    public final Executor executor;
    public final ShaderHolder delegate;

    /**
     * Both branches store the same three values; kind only changes how onComplete filters results.
     */
    public CallbackDispatcher(Executor executor, ShaderHolder dispatcher, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.executor = executor;
                this.delegate = dispatcher;
                return;
            default:
                this.lock = new Object();
                this.executor = executor;
                this.delegate = dispatcher;
                return;
        }
    }

    @Override
    public final void onComplete(TaskResult task) {
        // Kind 0 forwards only failed tasks, as a SwitchRunnable tagged 27; every other kind
        // forwards only successful tasks, as a SuccessRunnable, run on the executor rather than
        // the completing thread.
        switch (this.kind) {
            case 0:
                if (!task.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new SwitchRunnable(this, 27, task));
                }
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new SuccessRunnable(this, task));
                }
                return;
        }
    }
}
