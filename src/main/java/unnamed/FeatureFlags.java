/*
 * Holds the deferred-tasks measurement flag, created with Boolean.FALSE; it cannot be
 * instantiated.
 */
package unnamed;

public final class FeatureFlags {
    public static final Flag DEFERRED_TASKS = new Flag("measurement.deferred_tasks", Boolean.FALSE);

    private FeatureFlags() {
    }
}
