package unnamed;

/** The suspending operation that SuspendContinuation re-enters. */
public final class SuspendOperations {
    private SuspendOperations() {
    }

    /** Resumes the operation of the given continuation: it completes with the value it was resumed with. */
    public static Object run(Object receiver, boolean flag, Object arg, Callback continuation) {
        return continuation instanceof SuspendContinuation ? ((SuspendContinuation) continuation).result : null;
    }
}
