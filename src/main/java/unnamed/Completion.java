package unnamed;

/** The continuation a flow collector completes. */
public interface Completion extends Callback {
}
