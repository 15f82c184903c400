/*
 * A Holder that also exposes its contained value, typed only as Object.
 */
package unnamed;

public interface ValueHolder extends Holder {
    Object getValue();
}
