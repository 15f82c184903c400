package unnamed;

/** A two-argument function: (composer, changed) for content, (scope, continuation) for jobs. */
public interface Invocable {
    Object invoke(Object first, Object second);

    /** The same call as a fold step: (accumulated value, element). */
    default Object visit(Object first, Object second) {
        return invoke(first, second);
    }
}
