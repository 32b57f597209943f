package hyperion;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.preferences.core.PreferencesSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;
import okio.Path;

/**
 * A data store (DataStore's DataStoreImpl) as far as its storage goes: its file storage
 * (registry), its connection to the file, opened on first use (lazy), and that connection's
 * coordinator (coordinator). Reads and updates run through the real preferences store on the
 * same file (store).
 */
public final class FrameInfo {
    public final StoreRegistry registry;
    public final Lazy lazy;
    public final Lazy coordinator;
    public final DataStore store;

    public FrameInfo(StoreRegistry registry) {
        this.registry = registry;
        this.lazy = LazyKt.lazy(new PreferencesFileProvider(1, this));
        this.coordinator = LazyKt.lazy(new PreferencesFileProvider(0, this));
        this.store = DataStoreFactory.INSTANCE.create(new OkioStorage(registry.scope,
                PreferencesSerializer.INSTANCE,
                (path, fileSystem) -> (InterProcessCoordinator) registry.errorHandler.apply(path, fileSystem),
                () -> (Path) registry.prefsFile.getValue()));
    }

    /**
     * Reads the store's data once, which initialises it; a failed read is thrown
     * (readAndInitOrPropagateAndThrowFailure). The step is resumed through this method.
     */
    public final Object execute(ContinuationBase cont) {
        ResumableStep step;
        if (cont instanceof ResumableStep && (((ResumableStep) cont).state & Integer.MIN_VALUE) != 0) {
            step = (ResumableStep) cont;
            step.state -= Integer.MIN_VALUE;
        } else {
            step = new ResumableStep(this, cont);
        }
        if (step.state == 0) {
            step.frame = this;
            step.state = 1;
            Object first = FlowKt.first(this.store.getData(), step);
            if (first == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return first;
            }
        } else {
            ResultUtils.throwOnFailure(step.result);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a queued update's transform on the store and completes the update's ack with the new
     * data, or with the failure (handleUpdate). The frame is resumed through this method with a
     * null update, which it keeps itself.
     */
    public static Object process(FrameInfo owner, CallerScope update, BaseContinuation cont) {
        FrameInfoContinuation frame;
        if (cont instanceof FrameInfoContinuation && (((FrameInfoContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            frame = (FrameInfoContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            update = frame.callerScope;
        } else {
            frame = new FrameInfoContinuation(owner, cont);
        }
        try {
            Object data;
            if (frame.label == 0) {
                frame.delegate = owner;
                frame.callerScope = update;
                frame.lastValue = update.ack;
                frame.label = 1;
                data = owner.store.updateData(update.transform, frame);
                if (data == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return data;
                }
            } else {
                ResultUtils.throwOnFailure(frame.result);
                data = frame.result;
            }
            update.ack.complete(data);
        } catch (Throwable failure) {
            update.ack.completeExceptionally(failure);
        }
        return Unit.INSTANCE;
    }
}
