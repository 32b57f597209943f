package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * The job that ChooserLambda label 1 starts in a StateBox (kind 13): it gets the job it replaces,
 * which that label has just taken out of the box, and waits for it to finish, so the two never
 * run at once; then it frees the box's slot if the slot still holds this job. Nothing constructs
 * ChooserLambda with label 1 and StateBox holds only the slot, so no file tells of further work.
 */
public final class ScopedLambda extends SuspendLambdaBase implements BinaryFunction {
    public final Job previous;
    public final StateBox box;
    public final int kind;
    private int label;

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
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                if (previous != null && previous.join(this) == CoroutineSuspend.COROUTINE_SUSPENDED) {
                    return CoroutineSuspend.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        box.repository.compareAndSet(ResultUtils.jobOf(getContext()), null);
        return UnitValue.INSTANCE;
    }
}
