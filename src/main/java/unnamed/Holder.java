package unnamed;

/** Something holding a value. */
public interface Holder {
}
