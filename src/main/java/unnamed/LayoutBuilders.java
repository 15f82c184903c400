/*
 * Bridges the widget types to Layouts: fillMaxSize chains fillWidth then fillHeight, both set to
 * 1. box casts the modifier and composer before delegating.
 */
package unnamed;

/** Glance fillMaxSize and Box, as the status widget calls them. */
public final class LayoutBuilders {
    public static WidgetModifier fillMaxSize(WidgetModifier modifier) {
        return ModifierValue.on(ModifierValue.on(modifier, "fillWidth", 1f), "fillHeight", 1f);
    }

    /**
     * The casts throw ClassCastException unless the modifier is a Visitable and the composer a
     * UiComposer.
     */
    public static void box(WidgetModifier modifier, Object contentAlignment, ComposableContent content, WidgetComposer composer, int changed, int defaults) {
        Layouts.box((Visitable) modifier, contentAlignment, content, (UiComposer) composer, changed, defaults);
    }
}
