/*
 * Holds whether a task succeeded and its value, both set once; isSuccessful returns the flag.
 */
package unnamed;

/** The outcome of a task. */
public class TaskResult {
    public final boolean successful;
    public final Object value;

    public TaskResult(boolean successful, Object value) {
        this.successful = successful;
        this.value = value;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
