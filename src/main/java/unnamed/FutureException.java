package unnamed;

/** The cause recorded when a future fails to finish. */
public class FutureException extends Throwable {
    public FutureException(String message) {
        super(message);
    }
}
