package hyperion;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose's SnapshotStateObserver under the name PathOperations uses: render observes the state
 * reads of a block for a target and calls back, through the executor, when they change.
 */
public final class PathRenderer {
    public final SnapshotStateObserver observer;

    public PathRenderer(Function1 onChangedExecutor) {
        this.observer = new SnapshotStateObserver(onChangedExecutor);
    }

    public void render(Object target, ValueFunction onChanged, Task block) {
        observer.observeReads(target, (Function1) onChanged, (Function0) block);
    }
}
