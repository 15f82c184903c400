/*
 * Declares a single callback that takes a value and a Continuation and returns an Object.
 */
package unnamed;

public interface Invokable {
    Object invoke(Object value, Continuation continuation);
}
