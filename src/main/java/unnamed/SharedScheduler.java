package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The scheduler the IO dispatcher shares; it hands out views limited to a number of threads. */
public final class SharedScheduler {
    public static final SharedScheduler INSTANCE = new SharedScheduler();

    private SharedScheduler() {
    }

    public TaskDispatcher limitParallelism(int parallelism) {
        final ExecutorService pool = Executors.newFixedThreadPool(parallelism);
        return new TaskDispatcher() {
            @Override
            public void dispatch(ExecutionContext context, Runnable block) {
                pool.execute(block);
            }
        };
    }
}
