package unnamed;

/** Key of a composition local. */
public class LocalKey extends CompositionLocal {
    public LocalKey(String name) {
        super(name);
    }
}
