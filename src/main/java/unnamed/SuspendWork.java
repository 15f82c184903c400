package unnamed;

/** The suspending work that SuspendLambdaState re-enters. */
public final class SuspendWork {
    private SuspendWork() {
    }

    /** Resumes the work of the given state: it completes with the value it was resumed with. */
    public static Object execute(Object a, Object b, Object c, Object d, Object e, Callback continuation) {
        return continuation instanceof SuspendLambdaState ? ((SuspendLambdaState) continuation).result : null;
    }
}
