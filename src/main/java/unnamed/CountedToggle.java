/*
 * Tracks whether one observer is active against a shared ObservedData, keeping the data's
 * activeCount in step and firing onActive or onInactive when the count crosses zero. setActive is
 * the only mutator, and when the toggle ends up active it also asks the data to deliver its value
 * to this toggle.
 */
package unnamed;

public final class CountedToggle {
    public final ObservedData counter;
    public final ValueObserver callback;
    public int version;
    public boolean active;

    public CountedToggle(ObservedData counter, ValueObserver callback) {
        this.counter = counter;
        this.version = -1;
        this.callback = callback;
    }

    public final void setActive(boolean nextActive) {
        // Repeated calls with the same state are ignored, so the count moves by exactly one per
        // real change.
        if (nextActive == this.active) return;
        this.active = nextActive;
        int delta = nextActive ? 1 : -1;
        int before = this.counter.activeCount;
        this.counter.activeCount = before + delta;

        // Re-entrancy guard. Only the outermost caller loops until activeCount stops changing,
        // telling the data when the count leaves or reaches zero, and nested calls just adjust the
        // count.
        if (!this.counter.changingActiveState) {
            this.counter.changingActiveState = true;
            while (true) {
                try {
                    int after = this.counter.activeCount;
                    // Example: before 0 and after 1 fires onActive; if onActive turns another
                    // observer off, the count drops back to 0, and the next pass sees 1 to 0 and
                    // fires onInactive.
                    if (before == after) break;
                    if (before == 0 && after > 0) this.counter.onActive();
                    else if (before > 0 && after == 0) this.counter.onInactive();
                    before = after;
                } catch (Throwable t) {
                    // The guard is cleared before rethrowing so that a later call is not treated
                    // as nested forever.
                    this.counter.changingActiveState = false;
                    throw t;
                }
            }
            this.counter.changingActiveState = false;
        }

        if (this.active) {
            this.counter.dispatchValue(this);
        }
    }
}
