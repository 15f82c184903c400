package unnamed;

/** Glance size modifiers and Box. */
public final class Layouts {
    public static Visitable height(Visitable modifier, float dp) {
        return ModifierValue.on(modifier, "height", dp);
    }

    public static Visitable fillMaxWidth(Visitable modifier) {
        return ModifierValue.on(modifier, "fillWidth", 1f);
    }

    /** contentAlignment: Integer gravity flags (see Alignments), null for top-start. */
    public static void box(Visitable modifier, Object contentAlignment, ComposableContent content, UiComposer composer, int changed, int defaults) {
        ((ComposeContextImpl) composer).container(UiNode.BOX, modifier, contentAlignment == null ? 0 : (Integer) contentAlignment, content);
    }
}
