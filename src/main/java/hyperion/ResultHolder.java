/*
 * A Compose State whose value is read from stateFlow, while errorState and the scope deferred
 * record a failure. Four derived states are built from ResultStateLambda variants 0 to 3; only
 * variants 0 and 3 are kept, as isClosed and closeEvent.
 */
package hyperion;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class ResultHolder implements State {
    public final CompletableDeferred scope;
    public final StateSource stateFlow;
    public final StateSource errorState;
    public final State isClosed;
    public final State closeEvent;
    // The scroll still to animate, as LauncherTask case 4 stores it.
    public Object value;

    public ResultHolder() {
        // With a null parent, this deferred is not tied to any enclosing job's cancellation.
        this.scope = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        this.stateFlow = InputUtils.mutableState(null);
        this.errorState = InputUtils.mutableState(null);
        SnapshotStateKt.derivedStateOf(new ResultStateLambda(this, 2));
        this.isClosed = SnapshotStateKt.derivedStateOf(new ResultStateLambda(this, 0));
        SnapshotStateKt.derivedStateOf(new ResultStateLambda(this, 1));
        this.closeEvent = SnapshotStateKt.derivedStateOf(new ResultStateLambda(this, 3));
    }

    public final void fail(Throwable e) {
        synchronized (this) {
            // The check and both writes happen under the object's lock, so a failure is recorded
            // only while isClosed reads false. Once it reads true, later errors are dropped.
            if (!((Boolean) this.isClosed.getValue()).booleanValue()) {
                this.errorState.setValue(e);
                // The deferred completes exceptionally with the same throwable stored in
                // errorState.
                this.scope.completeExceptionally(e);
            }
        }
    }

    @Override
    public final Object getValue() {
        // This throws ClassCastException if stateFlow holds anything other than a ShapeOptions or
        // null.
        return (ShapeOptions) this.stateFlow.getValue();
    }
}
