/*
 * Serializable wrapper for the throwable of a failed outcome, with equality and hashing delegated
 * to that throwable.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // Calling getClass() makes a null exception fail at construction with a
        // NullPointerException.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof FailureResult && CommonUtils.areEqual(this.exception, ((FailureResult) object).exception);
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ')';
    }
}
