package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The changed flags for a restarted call; this runtime treats every argument as changed, so they pass through. */
    public static int update(int flags) {
        return flags;
    }
}
