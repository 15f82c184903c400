package unnamed;

/** A fault of the composition runtime, with its code. */
public class CompositionException extends IllegalStateException {
    public final int code;

    public CompositionException(int code) {
        super("Composition error " + code);
        this.code = code;
    }
}
