/*
 * A callback that receives a finished TaskResult through onComplete.
 */
package unnamed;

public interface TaskListener {
    void onComplete(TaskResult task);
}
