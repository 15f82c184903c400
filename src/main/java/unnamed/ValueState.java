package unnamed;

/** A state's value. */
public interface ValueState extends ValueHolder {
}
