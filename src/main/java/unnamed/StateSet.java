package unnamed;

/** A set of state objects. */
public class StateSet extends java.util.HashSet<Object> {
}
