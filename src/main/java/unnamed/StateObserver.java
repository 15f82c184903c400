package unnamed;

/** Told when a state object is read or written in a snapshot. */
public interface StateObserver {
    void onState(Object state);
}
