/*
 * Singleton dispatcher that hands each task to one TaskScheduler, built once in the static block
 * from the SchedulerSettings pool sizes, keep-alive and name. dispatch and dispatchYield differ
 * only in the int passed to TaskScheduler.dispatchTask, and both ignore the context argument.
 */
package unnamed;

public final class DefaultDispatcher extends ExecutorDispatcher {
    public TaskScheduler scheduler;

    public static final DefaultDispatcher instance = new DefaultDispatcher();

    static {
        DefaultDispatcher dispatcher = instance;
        int coreSize = SchedulerSettings.corePoolSize;
        int maxSize = SchedulerSettings.maxPoolSize;
        long keepAlive = SchedulerSettings.keepAliveTime;
        String tag = SchedulerSettings.schedulerName;
        dispatcher.scheduler = new TaskScheduler(coreSize, maxSize, keepAlive, tag);
    }

    @Override
    public void dispatch(DispatchContext ignored, Runnable task) {
        TaskScheduler.dispatchTask(this.scheduler, task, 6);
    }

    @Override
    public void dispatchYield(DispatchContext ignored, Runnable task) {
        TaskScheduler.dispatchTask(this.scheduler, task, 2);
    }

    @Override
    public void close() {
        // The shared instance cannot be shut down; closing it always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
