package unnamed;

/** A value provided down the composition tree, with its default. */
public class LocalProvider {
    public final Object defaultValue;

    public LocalProvider(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
