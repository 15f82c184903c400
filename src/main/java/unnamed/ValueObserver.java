/*
 * Single-method callback that is handed a value that has changed.
 */
package unnamed;

public interface ValueObserver {
    void onChanged(Object value);
}
