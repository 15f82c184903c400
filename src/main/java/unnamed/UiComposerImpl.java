package unnamed;

/** The same runtime as ComposeContextImpl, under the name the badge drawers cast to. */
public class UiComposerImpl extends WidgetComposerImpl {
}
