package unnamed;

/** The same runtime as ComposeContextImpl, under the name the widget code casts to. */
public class WidgetComposerImpl extends ComposeContextImpl {
}
