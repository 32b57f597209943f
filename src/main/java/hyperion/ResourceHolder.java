/*
 * Keeps a cleanup callback and an event emitter; closing releases the emitter with the unit value
 * and does not run the callback.
 */
package hyperion;

public final class ResourceHolder implements ResourceHandle {

    public final CleanupCallback cleanup;
    public final EventEmitter source;

    public ResourceHolder(final CleanupCallback cleanup) {
        this.cleanup = cleanup;
        this.source = ResultUtils.create(0, 0, 7);
    }

    @Override
    public final void close() {
        this.source.release(UnitValue.INSTANCE);
    }
}
