package unnamed;

/** A two-argument function: (composer, changed) for content, (scope, continuation) for jobs. */
public interface Invocable {
    Object invoke(Object first, Object second);
}
