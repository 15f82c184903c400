package unnamed;

public final class MemoryUtils {
    /** Glance Row; alignments 0 start/top, 1 centre, 2 end/bottom (defaults 0). */
    public static void row(Visitable modifier, int horizontalAlignment, int verticalAlignment, ComposableContent content, UiComposer composer, int changed, int defaults) {
        ((ComposeContextImpl) composer).container(UiNode.ROW, modifier, ComposeContextImpl.gravity(horizontalAlignment, verticalAlignment), content);
    }
}
