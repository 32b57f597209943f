package hyperion;

import kotlin.coroutines.Continuation;

/** Continuation for {@link ValueCollector#invoke}. */
public final class ResumeContinuation extends BaseContinuation {

    public Object payload;

    public ValueCollector continuation;

    public int label;

    public Object value;

    public final ValueCollector dispatcher;

    public ResumeContinuation(ValueCollector dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result before re-entering invoke, which gets this object as its
        // continuation.
        this.payload = result;
        // Only the sign bit is set, and the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return dispatcher.invoke(null, this);
    }

}
