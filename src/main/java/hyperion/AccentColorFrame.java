package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the accent colour (other labels). */
public final class AccentColorFrame extends ResumeStepFrame {
    public AccentColorFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
