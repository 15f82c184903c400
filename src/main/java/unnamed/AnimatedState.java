package unnamed;

/** A running animation: its current and target values, start time (MIN_VALUE when unset) and pending flag. */
public class AnimatedState {
    public Object current;
    public Object targetValue;
    public long startTime = Long.MIN_VALUE;
    public boolean pending;
    public final ValueHolder currentState = () -> current;
    public final LongValueState startTimeState = () -> startTime;
    public final ValueHolder pendingState = () -> pending;

    public Object target() {
        return targetValue;
    }

    public Object computeValue() {
        return current;
    }
}
