package unnamed;

/** Key of a composition local; the composer maps it to its value. */
public class CompositionLocal {
    public final String name;

    public CompositionLocal(String name) {
        this.name = name;
    }
}
