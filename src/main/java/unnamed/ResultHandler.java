/*
 * Callback contract for handling responses, resolving values, and choosing retries.
 */
package unnamed;

public interface ResultHandler extends Callback {
    void handle(Object response);

    Result resolve(Object value, Context2 cursor);

    boolean shouldRetry(Throwable error);
}
