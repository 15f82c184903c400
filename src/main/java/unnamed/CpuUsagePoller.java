package unnamed;

/**
 * The posted refresh task of a screen; kind says whose.
 */
public final class CpuUsagePoller implements Runnable {
    public final int kind;
    public final Object owner;

    public CpuUsagePoller(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // 16: MainActivity's one-shot after start, which has nothing to do.
                break;
        }
    }
}
