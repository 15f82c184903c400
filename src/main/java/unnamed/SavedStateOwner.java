package unnamed;

/**
 * Anything that can return its activity's SavedState registry.
 */
public interface SavedStateOwner {
    SavedState getSavedState();
}
