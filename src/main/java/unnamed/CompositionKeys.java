/*
 * Gives the composer's compound key hash as an int; the composer must be a ComposeContextImpl.
 */
package unnamed;

public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentKeyHash(ComposeContext composer) {
        return (int) ((ComposeContextImpl) composer).compoundKeyHash;
    }
}
