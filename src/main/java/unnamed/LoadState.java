package unnamed;

/** Base of load states; also holds small shared helpers. */
public class LoadState {
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static ComposableContent composableLambda(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, true, block);
    }
}
