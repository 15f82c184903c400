package unnamed;

import android.content.Context;

public final class CoroutineUtils {
    public static void loadOsDetails(int sdk, Context context, OsInfo info) {
        OsInfoLoader.load(sdk, context, info);
    }

    /** Resumes a flow collector's state machine: it completes with the value it was resumed with. */
    public static Object resume(Object receiver, Callback continuation) {
        return continuation instanceof SuspendStateMachine ? ((SuspendStateMachine) continuation).result : null;
    }
}
