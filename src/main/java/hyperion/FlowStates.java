package hyperion;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** Compose state of a StateStore or a flow: the composition follows its value (collectAsState). */
public final class FlowStates {
    private FlowStates() {
    }

    public static State collect(StateStore store, Argument composer) {
        return SnapshotStateKt.collectAsState(store.flow, EmptyCoroutineContext.INSTANCE, composer.composer, 0, 1);
    }

    /** The flow's latest value, initial until it emits. */
    public static State collect(Flow flow, Object initial, Argument composer) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer.composer, 0, 2);
    }
}
