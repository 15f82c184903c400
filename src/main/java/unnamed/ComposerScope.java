package unnamed;

/** The composer as text replays see it; ComposeContextImpl is the one runtime behind it. */
public interface ComposerScope {
}
