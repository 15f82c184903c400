package unnamed;

/** A continuation taken by suspend functions of one argument. */
public interface Continuation {
}
