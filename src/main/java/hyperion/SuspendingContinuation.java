/*
 * Continuation frame for a suspending call on a CoroutineOwner: on resume it stores the result,
 * sets the top bit of resultState and calls the owner's suspendWith again, passing itself.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ResumableImpl {
    public final CoroutineOwner host;

    public SuspendingContinuation(CoroutineOwner coroutineOwner, Continuation continuation) {
        super(continuation);
        this.host = coroutineOwner;
    }

    public Object exception;
    public CoroutineOwner caller;
    public int resultState;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of resultState.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.suspendWith(null, this);
    }
}
