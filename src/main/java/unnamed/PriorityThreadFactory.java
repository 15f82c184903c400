package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the timer's threads; mode 0 keeps the normal priority, any other mode lowers it. */
public class PriorityThreadFactory implements ThreadFactory {
    public int mode;

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "WorkManager-WorkTimer-thread");
        if (mode != 0) {
            thread.setPriority(Thread.MIN_PRIORITY);
        }
        return thread;
    }
}
