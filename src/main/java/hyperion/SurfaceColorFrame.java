package hyperion;

import kotlin.coroutines.Continuation;

/**
 * The continuation frame of the ResumeStateMachine step that forwards the surface colour (label 7): on resume it keeps the
 * result, marks itself resumed (sign bit of label) and runs the step again.
 */
public final class SurfaceColorFrame extends ContinuationBase {
    public final SuspendFunction owner;
    public Object result;
    public int label;

    public SurfaceColorFrame(SuspendFunction owner, Continuation completion) {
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
