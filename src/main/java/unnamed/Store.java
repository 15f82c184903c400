package unnamed;

/** A map with a default for missing keys. */
public interface Store {
}
