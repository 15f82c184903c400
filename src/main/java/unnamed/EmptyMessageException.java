package unnamed;

/**
 * Exception whose detail message, when one is given, must not be empty.
 */
public final class EmptyMessageException extends Exception {
  public EmptyMessageException(String message) {
    // An empty detail message is rejected up front by ArgChecks.
    super(ArgChecks.checkNotEmpty(message, "Detail message must not be empty"));
  }

  /**
   * The no-argument form leaves the message unset, which is permitted.
   */
  public EmptyMessageException() {
  }
}
