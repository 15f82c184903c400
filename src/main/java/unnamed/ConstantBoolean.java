/*
 * Marks a visitable node as constant: visitors receive the parameters and the node, and evaluation
 * unboxes what the symbol computes for it.
 */
package unnamed;

public interface ConstantBoolean extends Visitable {
    @Override
    default Object accept(Invocable visitor, Object parameters) {
        return visitor.visit(parameters, this);
    }

    @Override
    default boolean evaluate(StoreOptions symbol) {
        return (Boolean) symbol.compute(this);
    }

    @Override
    default boolean isConstant() {
        return Boolean.TRUE;
    }
}
