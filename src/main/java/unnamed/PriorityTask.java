/*
 * Wraps a Runnable or Callable as a FutureTask that a priority queue can order. Each task takes
 * its position from a counter that all tasks share through CacheStore. Ordering puts urgent tasks
 * ahead and otherwise follows creation order. Any exception the task sets is logged through the
 * runtime's network client before the future completes.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    /**
     * Drawn from the shared counter at construction, so a lower value means an earlier task;
     * compareTo expects it to be unique.
     */
    public final long index;
    public final boolean urgent;
    public final String taskName;
    public final CacheStore executor;

    public PriorityTask(CacheStore cacheStore, Runnable runnable, boolean urgent, String taskName) {
        // A null result means get() yields null when the runnable finishes normally.
        super(runnable, null);
        this.executor = cacheStore;
        this.index = CacheStore.taskCounter.getAndIncrement();
        this.taskName = taskName;
        this.urgent = urgent;
        // Reaching Long.MAX_VALUE is logged as an error, but the task is still built.
        if (this.index == Long.MAX_VALUE) {
            NetworkClient client = ((AppRuntime) cacheStore.runtime).client;
            AppRuntime.checkReady(client);
            client.errors.log("Tasks index overflow");
        }
    }

    public PriorityTask(CacheStore cacheStore, Callable callable, boolean urgent) {
        super(callable);
        this.executor = cacheStore;
        this.index = CacheStore.taskCounter.getAndIncrement();
        // Callable tasks get this fixed text, which setException uses as the log message.
        this.taskName = "Task exception on worker thread";
        this.urgent = urgent;
        if (this.index == Long.MAX_VALUE) {
            NetworkClient client = ((AppRuntime) cacheStore.runtime).client;
            AppRuntime.checkReady(client);
            client.errors.log("Tasks index overflow");
        }
    }

    // Urgent tasks sort first; tasks of equal urgency sort by creation index.
    @Override
    public final int compareTo(Object other) {
        PriorityTask otherTask = (PriorityTask) other;
        boolean otherUrgent = otherTask.urgent;
        boolean thisUrgent = this.urgent;
        boolean greater = true;
        // With mixed urgency, an urgent task returns -1 and a non-urgent one returns 1.
        if (thisUrgent != otherUrgent) {
            if (thisUrgent) {
                greater = false;
            }
        } else {
            long otherIndex = otherTask.index;
            long thisIndex = this.index;
            if (thisIndex < otherIndex) {
                return -1;
            }
            // Reached only when both indexes are equal, which is logged as a warning.
            if (thisIndex <= otherIndex) {
                NetworkClient client = ((AppRuntime) this.executor.runtime).client;
                AppRuntime.checkReady(client);
                client.warnings.logValue(thisIndex, "Two tasks share the same index. index");
                return 0;
            }
        }
        return greater ? 1 : -1;
    }

    @Override
    public final void setException(Throwable throwable) {
        NetworkClient client = ((AppRuntime) this.executor.runtime).client;
        AppRuntime.checkReady(client);
        // Logged before super.setException, so the failure is recorded before any thread waiting
        // on get() is released.
        client.errors.logValue(throwable, this.taskName);
        super.setException(throwable);
    }
}
