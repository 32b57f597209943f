/*
 * Resumable frame for a suspending call: resume stores the incoming result, marks the label as
 * resumed, and re-enters the body with this frame as its continuation.
 */
package hyperion;

public final class CallFrame extends ContinuationBase {

  public Object result;
  public Object savedState;
  public int label;
  public SuspendTarget target;
  public final SuspendCall body;

  public CallFrame(SuspendCall body, ContinuationBase completion) {
    super(completion);
    this.body = body;
  }

  @Override
  public final Object resume(Object result) {
    this.result = result;
    // sign bit marks the call as resumed
    label |= Integer.MIN_VALUE;
    return body.call(null, this);
  }
}
