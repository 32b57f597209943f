package hyperion;

import kotlinx.coroutines.Job;

/** The owner of a keyed counter: the task it is waiting on and that task's result, cleared when the task ends. */
public final class OwnerState {
    public Job pendingTask;
    public Object pendingResult;
}
