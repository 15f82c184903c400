package unnamed;

/** The measurement logger: error and warning channels. */
public class NetworkClient {
    public final LogChannel errors = new LogChannel(android.util.Log.ERROR);
    public final LogChannel warnings = new LogChannel(android.util.Log.WARN);
}
