package unnamed;

public final class ReadyCondition implements ConditionSource {

  public final int kind;
  public final AnimatedState state;

  public ReadyCondition(final AnimatedState state, final int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object isReady() {
    switch (this.kind) {
      case 0:
        // Busy while the current value differs from the target, a start time is set or the flag is on
        return !EqualityUtils.areEqual(state.currentState.getValue(), state.target())
            || state.startTimeState.getLong() != Long.MIN_VALUE
            || (Boolean) state.pendingState.getValue();
      default:
        return this.state.computeValue();
    }
  }
}
