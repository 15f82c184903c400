package unnamed;

/** Told of each lifecycle event. */
public interface VersionSink {
    void onEvent(Object owner, Versioned event);
}
