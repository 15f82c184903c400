package unnamed;

public final class ReadyCondition implements ConditionSource {

  public final int kind;
  public final AnimatedState state;

  public ReadyCondition(final AnimatedState state, final int i) {
    this.kind = i;
    this.state = state;
  }

  @Override
  public final Object isReady() {
    switch (this.kind) {
      case 0:
        final AnimatedState masked = state;
        // Busy while the current value differs from the target, a start time is set or the flag is on
        return !EqualityUtils.areEqual(masked.currentState.getValue(), masked.target())
            || masked.startTimeState.getLong() != Long.MIN_VALUE
            || (Boolean) masked.pendingState.getValue();
      default:
        return this.state.computeValue();
    }
  }
}
