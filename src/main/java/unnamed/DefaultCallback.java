package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs tasks on the main thread (kind 0) or on a background thread (any other kind). */
public class DefaultCallback implements Executor {
    public final int kind;
    private Executor executor;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized void execute(Runnable command) {
        if (executor == null) {
            Handler main = new Handler(Looper.getMainLooper());
            executor = kind == 0 ? main::post : Executors.newSingleThreadExecutor();
        }
        executor.execute(command);
    }
}
