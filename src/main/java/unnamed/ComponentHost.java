/*
 * Anything that can hand out its ViewModelStore.
 */
package unnamed;

public interface ComponentHost {
    ViewModelStore getStore();
}
