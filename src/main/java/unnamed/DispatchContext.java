package unnamed;

/** A coroutine context, as passed to DefaultDispatcher. */
public interface DispatchContext {
}
