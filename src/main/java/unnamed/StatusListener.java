package unnamed;

/**
 * Marks the screen a MultiTouchCanvas reports to (MultiTouchActivity).
 */
public interface StatusListener {
}
