/*
 * Carries one task and its scheduling values to a TaskScheduler. When run, it applies the task,
 * passes the priority, sequence and force values to TaskScheduler.update, and marks tracing. Only
 * when the DEFERRED_TASKS flag is enabled does it also notify the scheduler of the change from
 * previousTask to task.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final int priority;
    public final Task task;
    public final Task previousTask;
    public final long sequence;
    public final boolean force;
    public final TaskScheduler owner;

    public ScheduledRunnable(TaskScheduler scheduler, Task task, int priority, long sequence, boolean force, Task previousTask) {
        this.owner = scheduler;
        this.task = task;
        this.priority = priority;
        this.sequence = sequence;
        this.force = force;
        this.previousTask = previousTask;
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = this.owner;
        scheduler.apply(task);
        TaskScheduler.update(scheduler, this.task, this.priority, this.sequence, false, this.force);
        Tracing.mark();
        if (((AppRuntime) scheduler.runtime).config.isEnabled(null, FeatureFlags.DEFERRED_TASKS)) {
            TaskScheduler.notifyChange(scheduler, task, this.previousTask);
        }
    }
}
