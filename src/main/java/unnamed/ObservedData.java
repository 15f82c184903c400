package unnamed;

/** A value with versions and observers; each active observer gets each version once. */
public class ObservedData {
    public int activeCount;
    public boolean changingActiveState;
    public int version = -1;
    public Object value;

    /** The first observer became active. */
    public void onActive() {
    }

    /** The last active observer became inactive. */
    public void onInactive() {
    }

    public void dispatchValue(CountedToggle observer) {
        if (observer.active && observer.version < version) {
            observer.version = version;
            observer.callback.onChanged(value);
        }
    }
}
