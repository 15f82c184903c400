/*
 * Wraps a non-null Throwable as a failure value; FAILURE is one shared instance whose cause is a
 * FutureException.
 */
package unnamed;

import java.util.Objects;

public final class ExecutionFailure {
    public static final ExecutionFailure FAILURE;
    public final Throwable cause;

    public ExecutionFailure(Throwable cause) {
        // Reading the flag makes sure FutureBase is initialised first.
        boolean generateCauses = FutureBase.generateCauses;
        // A null cause throws NullPointerException here.
        Objects.requireNonNull(cause);
        this.cause = cause;
    }

    static {
        FAILURE = new ExecutionFailure(new FutureException("Failure occurred while trying to finish a future."));
    }
}
