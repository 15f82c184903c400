package unnamed;

/** A coroutine context, as seen by ResultHandler. */
public interface Context2 {
}
