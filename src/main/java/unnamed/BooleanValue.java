/*
 * Wraps one boxed Boolean; toString throws if it holds null.
 */
package unnamed;

public final class BooleanValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
