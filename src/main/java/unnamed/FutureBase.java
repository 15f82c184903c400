/*
 * Reads the cancellation-cause system property once, at class load, into a constant.
 */
package unnamed;

/** Settings of the futures. */
public final class FutureBase {
    public static final boolean generateCauses = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    private FutureBase() {
    }
}
