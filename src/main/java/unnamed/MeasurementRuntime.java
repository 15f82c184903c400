/*
 * Bundles an event logger with one preferences object. checkInitialized throws
 * IllegalStateException("Component not created") for null and otherwise returns.
 */
package unnamed;

/** The measurement runtime as the upload code sees it. */
public class MeasurementRuntime {
    public EventLogger log = new EventLogger();
    public final MeasurementPreferences preferences = new MeasurementPreferences();

    public MeasurementPreferences preferences() {
        return preferences;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
