package hyperion;

import kotlin.coroutines.Continuation;

/**
 * The continuation frame of a ResumeStateMachine step (each step has its own subclass, by which
 * it tells its own frames apart): on resume it keeps the result, marks itself resumed (sign bit of
 * label) and runs the step again.
 */
public abstract class ResumeStepFrame extends ContinuationBase {
    public final SuspendFunction owner;
    public Object result;
    public int label;

    protected ResumeStepFrame(SuspendFunction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runStep(null, this);
    }
}
