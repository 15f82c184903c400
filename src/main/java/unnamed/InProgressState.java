/*
 * A LoadState whose only behavior is printing itself as IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends LoadState {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
