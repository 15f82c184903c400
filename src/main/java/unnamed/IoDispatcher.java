/*
 * Shared IO dispatcher that hands every task to one parallelism-limited view of a shared
 * scheduler. execute routes plain Runnables through dispatch with an empty context, and close
 * always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorBackedDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final TaskDispatcher dispatcher;

    static {
        SharedScheduler scheduler = SharedScheduler.INSTANCE;
        int cpuCount = SystemInfo.cpuCount;
        // Default parallelism is the larger of 64 and the CPU count: 8 CPUs give 64, 96 CPUs give
        // 96; the system property can override it.
        dispatcher = scheduler.limitParallelism(SystemProps.readIntProperty("kotlinx.coroutines.io.parallelism", 64 >= cpuCount ? 64 : cpuCount, 12));
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void dispatchYield(ExecutionContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public void execute(Runnable command) {
        dispatch(EmptyContext.INSTANCE, command);
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
