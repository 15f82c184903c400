package unnamed;

/**
 * Exception whose detail message, when one is given, must not be empty.
 */
public final class EmptyMessageException extends Exception {
  public EmptyMessageException(String str) {
    // An empty detail message is rejected up front by ArgChecks.
    super(ArgChecks.checkNotEmpty(str, "Detail message must not be empty"));
  }

  /**
   * The no-argument form leaves the message unset, which is permitted.
   */
  public EmptyMessageException() {
  }
}
