/*
 * Wraps the block under its key as a ComposableBlock; the composer is not read.
 */
package unnamed;

public final class Lambdas {
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock(key, true, block);
    }
}
