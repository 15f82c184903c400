package unnamed;

public final class ResultSupport {
    /** The exception of a failed result, null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
