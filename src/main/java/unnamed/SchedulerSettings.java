/*
 * Constants for the default coroutine scheduler, fixed once when the class loads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Pool sizes, keep-alive time and name of the default scheduler. */
public final class SchedulerSettings {
    /**
     * At least two core threads, even when the CPU count is 1.
     */
    public static final int corePoolSize = Math.max(2, SystemInfo.cpuCount);
    public static final int maxPoolSize = SystemProps.readIntProperty("kotlinx.coroutines.scheduler.max.pool.size", 2097150, 0);
    /**
     * 60 seconds held as nanoseconds, that is 60,000,000,000.
     */
    public static final long keepAliveTime = TimeUnit.SECONDS.toNanos(60);
    public static final String schedulerName = "DefaultDispatcher";

    private SchedulerSettings() {
    }
}
