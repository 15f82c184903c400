package unnamed;

/** Global state of the snapshot system. */
public class StateHolder {
}
