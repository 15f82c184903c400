/*
 * Keeps the identity of a bound function in final fields that only the constructor sets. Because
 * the class is abstract, it is used only through subclasses.
 */
package unnamed;

/** A reference to a function bound to a receiver. */
public abstract class BoundFunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
