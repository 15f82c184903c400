package unnamed;

/**
 * A composable lambda: wraps a block taking (composer, changed) (Invocable) or
 * (scope, composer, changed) (Invocable3) and runs it with whichever arguments it is given.
 */
public final class ComposableBlock implements ComposableContent, Invocable, Invocable3 {
    public final int key;
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (block instanceof Invocable3) {
            return ((Invocable3) block).invoke(scope, composer, changed);
        }
        return ((Invocable) block).invoke(composer, changed);
    }

    @Override
    public void render(int changed, ComposeContext composer) {
        invoke(composer, changed);
    }
}
