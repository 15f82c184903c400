package unnamed;

/** A suspend function of one argument. */
public interface SuspendFunction {
    Object invoke(Object arg, Callback continuation);
}
