/*
 * Step that looks up the first task-list entry in the step state's pending map and, if an entry is
 * found, records the current index in history and jumps to that entry's index; otherwise the state
 * is left unchanged.
 */
package hyperion;

import java.util.ArrayList;

public final class PendingAddStep extends BaseStep {
    /**
     * Shared instance with checkpointId 0, boxId 1 and duration 1.
     */
    public static final PendingAddStep DEFAULT = new PendingAddStep(0, 1, 1);

    @Override
    public final void apply(TaskList taskList, ScriptScope stepScope,
        ScriptArgs currentCheckpoint, StepState stepState, ScriptHandler options) {
        // Element 0 must be a RecomposeScopeImpl, or this throws ClassCastException.
        androidx.compose.runtime.RecomposeScopeImpl handle = (androidx.compose.runtime.RecomposeScopeImpl) taskList.get(0);
        androidx.collection.MutableScatterMap map = stepState.pendingMap;
        PendingAddInfo pendingAddInfo = null;
        // A null map means nothing is pending, so the step does nothing.
        if (map != null) {
            pendingAddInfo = (PendingAddInfo) map.get(handle);
        }
        if (pendingAddInfo != null) {
            // Remember the current index, then continue at the pending one.
            ArrayList history = stepState.history;
            if (history == null) {
                history = new ArrayList();
                stepState.history = history;
            }
            history.add(stepState.index);
            // Example: index 4 with a pending index 9 leaves history ending in 4 and index at 9.
            stepState.index = pendingAddInfo.index;
        }
    }

    public PendingAddStep(int checkpointId, int boxId, int duration) {
        super(checkpointId, boxId, duration);
    }
}
