package unnamed;

/** The composer as the status widget sees it; WidgetComposerImpl is the one runtime behind it. */
public interface WidgetComposer {
}
