/*
 * Continuation that resumes a suspending operation. When resumed, it stores the result, marks
 * label and calls process on the outer operation with itself.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharedFlowSlot;

public final class SuspendContinuationImpl extends ContinuationBase {
    public SharedFlowSlot callback;
    public SuspendBlock continuation;
    public Job owner;
    public final SuspendingOperation outer;
    public SuspendingOperation scope;
    public int label;
    public Object result;

    public SuspendContinuationImpl(SuspendingOperation operation, Continuation continuation) {
        super(continuation);
        this.outer = operation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is set with an OR, so the remaining bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        SuspendingOperation.process(this.outer, null, this);
        return CoroutineSuspend.COROUTINE_SUSPENDED;
    }
}
