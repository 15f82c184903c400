/*
 * A source asked whether something is ready; the answer comes back untyped.
 */
package unnamed;

public interface ConditionSource {
    Object isReady();
}
