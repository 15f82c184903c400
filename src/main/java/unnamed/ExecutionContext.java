package unnamed;

/** A coroutine context, as passed to IoDispatcher. */
public interface ExecutionContext {
}
