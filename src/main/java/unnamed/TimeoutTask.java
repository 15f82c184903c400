/*
 * Runs when a work spec's timer expires. It removes the spec's task and listener entries under the
 * timer's lock, then tells that listener at most once.
 */
package unnamed;

/** Fires when a work spec's timer runs out: it tells the listener once. */
public final class TimeoutTask implements Runnable {
    public final WorkTimer timer;
    public final String workSpecId;

    public TimeoutTask(WorkTimer timer, String workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        TimeoutListener listener;
        synchronized (timer.lock) {
            // A missing task means the entry was already removed, so no listener is told.
            if (timer.timerTasks.remove(workSpecId) == null) {
                return;
            }
            listener = (TimeoutListener) timer.timerListeners.remove(workSpecId);
        }
        // The listener is called after the lock is released.
        if (listener != null) {
            listener.onTimeLimitExceeded(workSpecId);
        }
    }
}
