package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the tertiary colour (label 5). */
public final class TertiaryColorFrame extends ResumeStepFrame {
    public TertiaryColorFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
