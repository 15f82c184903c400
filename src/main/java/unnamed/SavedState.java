package unnamed;

/** The activity's saved-state registry; the app saves nothing in it. */
public final class SavedState {
}
