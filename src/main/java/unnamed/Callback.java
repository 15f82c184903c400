package unnamed;

/** A continuation: what resumes when a suspended call completes. */
public interface Callback {
}
