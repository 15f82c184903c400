/*
 * Lets a component hand out its dispatcher for Back press callbacks.
 */
package unnamed;

public interface BackPressedOwner {
    OnBackPressedDispatcher getBackPressedDispatcher();
}
