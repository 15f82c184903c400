/*
 * A state that yields its current value as a primitive long.
 */
package unnamed;

public interface LongValueState {
    long getLong();
}
