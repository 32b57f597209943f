/*
 * Continuation that records a resumed result and re-enters CoroutineOwner.getState, passing itself
 * as the last argument.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ContinuationImpl extends ContinuationBase {
    public Object result;
    public SuspendFrame scope;
    public int label;
    public Ref.ObjectRef lambdaRef;
    public StateHolder holder;

    public ContinuationImpl(
     Continuation completion) 
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) 
    {
        this.result = result;
        // Setting the sign bit marks this as a resumption while keeping the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.getState(null, null, null, this);
    }
}
