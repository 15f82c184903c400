/*
 * A job that, when run, passes its stored value and kind to the target controller's update method,
 * then returns Unit.
 */
package unnamed;

/** A job that hands a value to a screen controller. */
public final class UpdateJob implements Invocable {
    public final ScreenController target;
    public final long value;
    public final Callback completion;
    public final int kind;

    public UpdateJob(ScreenController target, long value, Callback completion, int kind) {
        this.target = target;
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        target.update(value, kind);
        // Returning the shared Unit instance gives callers a non-null result from a job with no
        // value.
        return UnitResult.INSTANCE;
    }
}
