package unnamed;

/** Glance's composition locals: LocalContext (the same as Compose's) and LocalSize (a PackedSize). */
public final class WidgetLocals {
    public static final Object localContext = AndroidCompositionLocals.localContext;
    public static final Object localSize = new CompositionLocal();
}
