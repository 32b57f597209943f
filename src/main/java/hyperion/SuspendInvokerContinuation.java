/*
 * Resumes a suspended SuspendInvoker call. invokeSuspend stores the resumed value and re-enters
 * the invoker with a null transform and this frame, and it returns the invoker's result.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

public final class SuspendInvokerContinuation extends ContinuationBase {
    public CoroutineContext context;
    public int stateFlags;
    public Object result;
    public Object lastValue;
    public Object input;
    public FrameInfo frame;
    public Object pendingValue;
    public final SuspendInvoker invoker;

    public SuspendInvokerContinuation(SuspendInvoker invoker, ContinuationImpl completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object obj;
        this.input = value;
        int i = this.stateFlags;
        // The sign bit tells the invoker that this is a resumption and not a first call.
        this.stateFlags = i | Integer.MIN_VALUE;
        SuspendInvoker suspendInvoker = this.invoker;
        obj = null;
        Object objInvoke = suspendInvoker.invoke(obj, this);
        return objInvoke;
    }
}
