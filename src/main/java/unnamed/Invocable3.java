package unnamed;

/** A three-argument function: (scope, composer, changed) for row/column/box content. */
public interface Invocable3 {
    Object invoke(Object first, Object second, Object third);
}
