package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the primary colour (label 3). */
public final class PrimaryColorFrame extends ResumeStepFrame {
    public PrimaryColorFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
