package unnamed;

import java.util.ArrayList;

/**
 * Runs the newest enabled back callback; the activity falls back to its default back otherwise.
 */
public final class OnBackPressedDispatcher {
    private final ArrayList<BackPressCallback> callbacks = new ArrayList<>();

    public void addCallback(Object owner, BackPressCallback callback) {
        callbacks.add(callback);
    }

    /** Returns true when a callback handled the press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackPressCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
