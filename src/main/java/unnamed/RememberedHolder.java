package unnamed;

/** A remembered value that wants to know when it is forgotten. */
public class RememberedHolder {
    public final Object wrapped;

    public RememberedHolder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
