package unnamed;

/** The snapshot a thread is in. */
public class ThreadSlot extends ThreadLocal<Object> {
}
