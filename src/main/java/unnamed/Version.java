package unnamed;

/** Lifecycle states, in order. */
public enum Version {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
