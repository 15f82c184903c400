/*
 * Adds setValue to ValueHolder, taking any Object as the new value.
 */
package unnamed;

public interface MutableValue extends ValueHolder {
    void setValue(Object value);
}
