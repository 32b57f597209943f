package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the secondary colour (label 4). */
public final class SecondaryColorFrame extends ResumeStepFrame {
    public SecondaryColorFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
