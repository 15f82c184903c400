/*
 * Abstract ServiceType subclass that adds no members of its own.
 */
package unnamed;

public abstract class BaseServiceType extends ServiceType {
}
