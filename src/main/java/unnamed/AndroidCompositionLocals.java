package unnamed;

public final class AndroidCompositionLocals {
    /** The Context the content is shown in. */
    public static final CompositionLocal localContext = new CompositionLocal();
}
