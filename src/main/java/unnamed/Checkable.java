/*
 * Declares one query for whether an object is currently in its checked state.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();
}
