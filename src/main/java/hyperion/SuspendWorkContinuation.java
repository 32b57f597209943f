/*
 * Keeps state for SuspendWork.perform. invokeSuspend stores the resumed value in result, sets the
 * top bit of label, and calls perform again with this object.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public final class SuspendWorkContinuation extends SuspendContinuationBase {
  public Object result;
  public int label;
  public SuspendFunctionRef callee;
  public SuspendFrame owner;

  public SuspendWorkContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    label |= 1 << 31;
    return SuspendWork.perform(null, null, this);
  }
}
