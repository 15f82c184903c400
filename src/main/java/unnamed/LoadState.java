package unnamed;

import java.util.concurrent.Executor;

/** Base of load states; also holds small shared helpers. */
public class LoadState {
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static ComposableContent composableLambda(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, true, block);
    }

    /** CoroutineScope(dispatcher): jobs launched in it run on the dispatcher. */
    public static Executor scopeOf(Executor dispatcher) {
        return dispatcher;
    }

    public static ComposableContent contentLambda(int key, Object block, WidgetComposer composer) {
        return new ComposableBlock(key, true, block);
    }

    /** modifier then other. */
    public static WidgetModifier appendModifier(WidgetModifier modifier, Modifier other) {
        return (WidgetModifier) modifier.then(other);
    }
}
