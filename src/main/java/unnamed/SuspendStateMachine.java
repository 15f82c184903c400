/*
 * Resumes a suspended computation: invokeSuspend stores the result, sets the sign bit of label and
 * re-enters CoroutineUtils.resume with this continuation.
 */
package unnamed;

public final class SuspendStateMachine extends BaseContinuation {

  public Object result;
  public FlowState scope;
  public ValueCollector collector;
  public int label;

  public SuspendStateMachine(final Completion completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return CoroutineUtils.resume(null, this);
  }
}
