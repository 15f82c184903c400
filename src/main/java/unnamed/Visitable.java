package unnamed;

/** A Glance modifier; the same chain as Modifier. */
public interface Visitable extends Modifier {
    @Override
    Visitable then(Modifier other);

    /** Folds the elements in order: operation.visit(accumulated, element). */
    Object accept(Invocable operation, Object initial);

    /** Whether the predicate holds for every element. */
    boolean evaluate(StoreOptions predicate);

    /** Whether the modifier never changes. */
    boolean isConstant();
}
