package hyperion;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends ContinuationBase {
    public PendingCallback callback;
    public SuspendBlock continuation;
    public JobOwner owner;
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
        this.label |= Integer.MIN_VALUE;
        SuspendingOperation.process(this.outer, null, this);
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }
}
