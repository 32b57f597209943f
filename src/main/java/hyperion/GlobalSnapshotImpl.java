/*
 * The global snapshot. Nesting and read-observer wrapping both go through
 * CounterRegistry.advanceGlobalSnapshot with a lambda built from the given observers, and the
 * result is cast to the requested type. releaseNested, detach and applyDirect throw instead of
 * acting. dispose releases pinned state while holding CounterRegistry.lock.
 */
package hyperion;

public final class GlobalSnapshotImpl extends WritableSnapshot {
    // Not supported on the global snapshot.
    @Override
    public final void releaseNested() {
        InvocationHelper.unsupported();
        throw null;
    }

    @Override
    public final BaseSnapshot wrapReadObserver(ValueFunction readObserver) {
        ObserverLambda observer = new ObserverLambda(readObserver, 0);
        // The cast requires advanceGlobalSnapshot to return a ReadOnlySnapshot; anything else
        // throws ClassCastException here.
        return (ReadOnlySnapshot) (BaseSnapshot) CounterRegistry.advanceGlobalSnapshot(new ChannelValueSanitizer(observer, 2));
    }

    // Not supported on the global snapshot.
    @Override
    public final void detach() {
        InvocationHelper.unsupported();
        throw null;
    }

    @Override
    public final WritableSnapshot takeNestedSnapshot(ValueFunction readObserver, ValueFunction writeObserver) {
        ObserverPairLambda nested = new ObserverPairLambda(5, readObserver, writeObserver);
        // Both observers travel in one lambda. The result must be a WritableSnapshot, or the cast
        // throws.
        return (WritableSnapshot) (BaseSnapshot) CounterRegistry.advanceGlobalSnapshot(new ChannelValueSanitizer(nested, 2));
    }

    @Override
    public final void dispose() {
        synchronized (CounterRegistry.lock) {
            releasePinned();
        }
    }

    @Override
    public final void advance() {
        CounterRegistry.advanceGlobal();
    }

    @Override
    public final PackedMath applyDirect() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshotImpl(long id, KeyHolder invalid, ValueFunction readObserver, ValueFunction writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
