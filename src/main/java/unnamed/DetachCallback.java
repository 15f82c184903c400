/*
 * Implemented by objects that must react when they are detached.
 */
package unnamed;

public interface DetachCallback {
    void onDetached();
}
