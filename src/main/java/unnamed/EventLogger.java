package unnamed;

/** The measurement logger as the upload code sees it. */
public class EventLogger {
    public final LogChannel debug = new LogChannel(android.util.Log.DEBUG);
}
