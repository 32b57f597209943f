/*
 * Holds the saved state of a suspended flow-processing call. When resumed, it stores the result,
 * sets the top bit of the int label field and calls FlowUtils.process with null for every argument
 * except this object.
 */
package hyperion;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class CoroutineResume extends ContinuationBase
{

	public Object result;
	public int kespioPRKtsBbC6b2GxfyJl;
	public DataFlow flow;
	public Collector collector;
	public FlowOwner owner;
	public List frames;
	public int count;
	public ResultHandler resumeWith;
	public int index;

	public CoroutineResume(Continuation continuation)
	{
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.kespioPRKtsBbC6b2GxfyJl |= 0x80000000;
		return FlowUtils.process(null, null, null, null, this);
	}
}
