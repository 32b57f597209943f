package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the surface colour (label 7). */
public final class SurfaceColorFrame extends ResumeStepFrame {
    public SurfaceColorFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
