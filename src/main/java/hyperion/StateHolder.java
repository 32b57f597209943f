package hyperion;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateHolder {
    public final StateSource source;
    /** What the holder draws with (read and written by MultiRoleHolder of type 4). */
    public final DrawModel model = new DrawModel();
    /** The holder's current value as a flow (kotlinx's MutableStateFlow does the work). */
    public final MutableStateFlow<Object> flow;
    /** The latch a paused holder keeps its waiters on (LifecycleObserverAdapter opens it on start). */
    public final SyncState state = new SyncState();

    public StateHolder(int activatedValue) {
        // The source wraps a new IndexedState built from activatedValue.
        source = InputUtils.wrap(new IndexedState(activatedValue));
        flow = StateFlowKt.MutableStateFlow(null);
    }

    /** A holder whose flow starts at initialValue; it has no state source. */
    public StateHolder(Object initialValue) {
        source = null;
        flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /**
     * Sets value; with a non-null expected only when the current value equals it. Returns whether
     * the value was set.
     */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
