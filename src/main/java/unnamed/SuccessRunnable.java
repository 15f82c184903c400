/*
 * Copies a task's value into the dispatcher's delegate while holding the dispatcher's lock;
 * nothing happens when no delegate is set.
 */
package unnamed;

/** Hands a successful task to the dispatcher's listener. */
public final class SuccessRunnable implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final TaskResult task;

    public SuccessRunnable(CallbackDispatcher dispatcher, TaskResult task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        // Under the lock, the null check and the write see the same delegate.
        synchronized (dispatcher.lock) {
            if (dispatcher.delegate != null) {
                dispatcher.delegate.value = task.value;
            }
        }
    }
}
