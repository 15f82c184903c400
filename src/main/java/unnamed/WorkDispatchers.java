package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where background jobs run: posted to the main looper (the jobs are small). */
public final class WorkDispatchers {
    public static Executor background = command -> new Handler(Looper.getMainLooper()).post(command);
}
