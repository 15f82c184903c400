package unnamed;

/** The composer as the OS sheet sees it; ComposerImpl is the one runtime behind every name. */
public interface Composer {
}
