package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * The job that ChooserLambda label 1 starts in a StateBox (kind 13): it gets the job it replaces.
 * No file of the tree builds that label yet, so the job's work is not known: running it fails.
 */
public final class ScopedLambda extends SuspendLambdaBase implements BinaryFunction {
    public final Job previous;
    public final StateBox box;
    public final int kind;

    public ScopedLambda(Job previous, StateBox box, Continuation continuation, int kind) {
        super(2, continuation);
        this.previous = previous;
        this.box = box;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ScopedLambda(previous, box, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScopedLambda) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        throw new IllegalStateException("ScopedLambda kind " + kind + " is not written yet");
    }
}
