package unnamed;

/** The composer as the badge drawers see it; UiComposerImpl is the one runtime behind it. */
public interface UiComposer {
}
