/*
 * Keeps one controller per container in a static map; getOrCreate returns the stored controller or
 * makes and stores a new one. Effects wait as runnables in pending until forceComplete runs them
 * all at once.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

/** Runs the enter/exit effects of the fragments in one container; one per container. */
public class EffectsController {
    private static final WeakHashMap<ViewGroup, EffectsController> controllers = new WeakHashMap<>();
    public final ViewGroup container;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public EffectsController(ViewGroup container) {
        this.container = container;
    }

    public static EffectsController getOrCreate(ViewGroup container, Object factory) {
        EffectsController controller = controllers.get(container);
        if (controller == null) {
            controller = new EffectsController(container);
            controllers.put(container, controller);
        }
        return controller;
    }

    /** Ends every pending effect now. */
    public void forceComplete() {
        // The list is copied and cleared before running, so effects that queue new runnables while
        // running add them to the emptied list instead of this pass.
        ArrayList<Runnable> effects = new ArrayList<>(pending);
        pending.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }
}
