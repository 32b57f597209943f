package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the background colour (label 6). */
public final class BackgroundColorFrame extends ResumeStepFrame {
    public BackgroundColorFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
