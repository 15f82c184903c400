package unnamed;

import java.util.Objects;

public final class VersionTracker {
    public Version minimum;
    public VersionSink sink;

    public final void recordVersion(VersionEvent event, Versioned sink) {
        Version newMinimum = sink.getVersion();
        Version current = this.minimum;
        // The minimum must be set before the first call, or this throws.
        Objects.requireNonNull(current);
        // While the sink handles the event, the lower of both versions is kept.
        this.minimum = newMinimum.compareTo(current) < 0 ? newMinimum : current;
        this.sink.onEvent(event, sink);
        // Afterwards the sink's version replaces the minimum, even when it is higher.
        this.minimum = newMinimum;
    }

}
