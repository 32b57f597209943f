package hyperion;

import androidx.compose.runtime.State;

/**
 * A Compose State handed back by a composable helper (Executor2.createState): it reads the real
 * runtime's state, so reading it in composition subscribes the reader.
 */
public final class SnapshotValue implements SlotKey {
    public final State<Object> state;

    public SnapshotValue(State<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
