/*
 * Keeps the resumption state for a CallContext's suspending call: each resume stores the incoming
 * result, flags the label, and hands this continuation back to the owner's dispatch.
 */
package hyperion;

// Continuation that re-enters the owner's suspending call.
public final class CallContextContinuation extends BaseContinuation {

	public final CallContext owner;
	public int label;
	public Object result;

	public CallContextContinuation(final CallContext owner, final BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// OR-ing in the sign bit leaves the lower 31 bits of label unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.owner.dispatch(0, this);
	}
}
