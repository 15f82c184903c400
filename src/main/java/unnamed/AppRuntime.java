/*
 * Holds the runtime's network client and configuration, plus a check that throws when a required
 * component is null.
 */
package unnamed;

/** The measurement runtime: its logger and configuration. */
public class AppRuntime {
    public NetworkClient client = new NetworkClient();
    public RuntimeConfig config = new RuntimeConfig();

    /**
     * Fails fast instead of letting a later call hit a null reference.
     */
    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
