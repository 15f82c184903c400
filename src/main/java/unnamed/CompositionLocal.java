package unnamed;

/** Key of a composition local; the composer maps it to its value. */
public class CompositionLocal {
}
