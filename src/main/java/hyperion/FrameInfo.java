package hyperion;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A data store (DataStore's DataStoreImpl) as far as its storage goes: its file storage
 * (registry), its connection to the file, opened on first use (lazy), and that connection's
 * coordinator (coordinator).
 */
public final class FrameInfo {
    public final StoreRegistry registry;
    public final Lazy lazy;
    public final Lazy coordinator;

    public FrameInfo(StoreRegistry registry) {
        this.registry = registry;
        this.lazy = LazyKt.lazy(new PreferencesFileProvider(1, this));
        this.coordinator = LazyKt.lazy(new PreferencesFileProvider(0, this));
    }
}
