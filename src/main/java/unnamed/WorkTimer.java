/*
 * Schedules a 10-minute timeout for each work spec id on one single-threaded scheduled executor.
 * The pending task and its listener are kept in two maps guarded by one lock. Starting a timer
 * first stops any existing one for the same id.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG;
    public final ScheduledExecutorService executor;

    public final HashMap timerTasks;

    public final HashMap timerListeners;

    public final Object lock;
    private static final long WORK_PROCESSING_TIME_IN_MS = 600000L;
    static {
        String name = WorkLogger.tagWithPrefix("WorkTimer");
        TAG = name;
    }

    public WorkTimer() {
        PriorityThreadFactory factory = new PriorityThreadFactory();
        factory.mode = 0;
        timerTasks = new HashMap();
        timerListeners = new HashMap();
        lock = new Object();
        executor = Executors.newSingleThreadScheduledExecutor(factory);
    }

    public final void startTimer(final String workSpecId, TimeoutListener listener) {
        Object monitor = lock;
        synchronized (monitor) {
            WorkLogger.get().debug(TAG, "Starting timer for " + workSpecId);
            // Clears this id's map entries before the new ones are put, so the maps hold one task
            // and one listener per id.
            stopTimer(workSpecId);
            TimeoutTask timeoutTask = new TimeoutTask(this, workSpecId);
            timerTasks.put(workSpecId, timeoutTask);
            timerListeners.put(workSpecId, listener);
            // Scheduled while the lock is held; the task runs 600000 ms later on the executor's
            // only thread.
            executor.schedule(timeoutTask, WORK_PROCESSING_TIME_IN_MS, TimeUnit.MILLISECONDS);

        }
    }

    public final void stopTimer(final String workSpecId) {
        Object monitor = this.lock;
        synchronized (monitor) {
            // The listener is removed only if a task was present, which keeps the two maps in
            // step.
            TimeoutTask remove = ((TimeoutTask) this.timerTasks.remove(workSpecId));
            if (remove != null) {
                WorkLogger.get().debug(TAG, "Stopping timer for " + workSpecId);
                this.timerListeners.remove(workSpecId);
            }

        }
    }
}
