package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Two roles under one name: the coroutine scheduler's thread pool, and the measurement store of
 * the current task (its priority and sequence), with a runtime.
 */
public class TaskScheduler {
    public ThreadPoolExecutor pool;
    public Object runtime;
    public Task current;
    public int priority;
    public long sequence;
    public int changes;

    public TaskScheduler(int corePoolSize, int maxPoolSize, long keepAliveNanos, String name) {
        pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveNanos, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    public static void dispatchTask(TaskScheduler scheduler, Runnable task, int mode) {
        scheduler.pool.execute(task);
    }

    public void apply(Task task) {
        current = task;
    }

    /** Records the task with its priority unless a newer sequence was recorded (force overrides). */
    public static void update(TaskScheduler scheduler, Task task, int priority, long sequence, boolean initial, boolean force) {
        if (force || initial || sequence >= scheduler.sequence) {
            scheduler.current = task;
            scheduler.priority = priority;
            scheduler.sequence = sequence;
        }
    }

    public static void notifyChange(TaskScheduler scheduler, Task task, Task previous) {
        if (task != previous) {
            scheduler.changes++;
        }
    }
}
