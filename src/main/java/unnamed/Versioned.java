/*
 * Maps each lifecycle event to the state it leads to. ON_ANY has no target state, so getVersion
 * throws for it.
 */
package unnamed;

/** Lifecycle events, each with the state it leads to. */
public enum Versioned {
    ON_CREATE(Version.CREATED), ON_START(Version.STARTED), ON_RESUME(Version.RESUMED),
    /**
     * Pause and stop lead back to STARTED and CREATED, the states reached by the matching start
     * and create events.
     */
    ON_PAUSE(Version.STARTED), ON_STOP(Version.CREATED), ON_DESTROY(Version.DESTROYED), ON_ANY(null);

    private final Version version;

    Versioned(Version version) {
        this.version = version;
    }

    public Version getVersion() {
        if (version == null) {
            throw new IllegalArgumentException(this + " has no target state");
        }
        return version;
    }
}
