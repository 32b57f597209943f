package hyperion;

/**
 * Firebase's heartbeat controller (DefaultHeartBeatController): the providers of its heartbeat
 * storage (HeartbeatData) and of the user agent it records (HeartbeatInfo). HeartbeatTask locks on it.
 */
public final class HeartbeatStore {
    public final LazySupplier dataSupplier;
    public final LazySupplier infoSupplier;

    public HeartbeatStore(LazySupplier dataSupplier, LazySupplier infoSupplier) {
        this.dataSupplier = dataSupplier;
        this.infoSupplier = infoSupplier;
    }
}
