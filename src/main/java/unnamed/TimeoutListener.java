/*
 * Callback told when a work spec runs past its time limit, given the spec's id.
 */
package unnamed;

public interface TimeoutListener {
    void onTimeLimitExceeded(String workSpecId);
}
