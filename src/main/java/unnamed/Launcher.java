package unnamed;

/** Starts a job in a scope (MemoryUtils.launch under another name). */
public final class Launcher {
    private Launcher() {
    }

    public static void launch(Object scope, Object context, Invocable job, int mode) {
        MemoryUtils.launch(scope, context, job, mode);
    }
}
