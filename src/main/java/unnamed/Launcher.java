package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Starts a job in a scope: it runs on the main looper, after the caller returns. */
public final class Launcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Launcher() {
    }

    public static void launch(Object scope, Object context, Invocable job, int mode) {
        MAIN.post(() -> job.invoke(scope, null));
    }
}
