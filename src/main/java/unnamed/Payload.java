package unnamed;

/** Something handed to a receiver. */
public interface Payload {
}
