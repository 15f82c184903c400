package unnamed;

/**
 * The most derived name of the one composer runtime: every composition creates a ComposerImpl,
 * so each cast in the code (ComposerImpl, UiComposerImpl, WidgetComposerImpl, ComposeContextImpl)
 * holds.
 */
public class ComposerImpl extends UiComposerImpl {
}
