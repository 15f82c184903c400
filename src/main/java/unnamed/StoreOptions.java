package unnamed;

/** A one-argument function. */
public interface StoreOptions {
    Object compute(Object value);
}
