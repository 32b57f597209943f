/*
 * Callback that clears the owner's pending task and result, then takes one count off a shared
 * atomic counter if that counter is still tagged with this key's id, and returns
 * UnitValue.INSTANCE.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterReleaseFunction implements ValueFunction {
    public final OwnerState owner;
    public final CounterState state;
    public final CounterKey key;

    public CounterReleaseFunction(OwnerState owner, CounterState state, CounterKey key) {
        this.owner = owner;
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object apply(Object object) {
        Throwable throwable;
        // A null argument passes the cast; any non-Throwable throws ClassCastException.
        throwable = (Throwable) object;
        owner.pendingTask = null;
        owner.pendingResult = null;
        AtomicInteger counter = state.counter;
        int keyId = key.id;
        // Decrement the counter only while bits 27-30 still hold this key's id.
        while (true) {
            int current = counter.get();
            int ownerShifted = current >>> 27 & 0xF;
            // Example: current = (3 << 27) | 5 with keyId 3 gives (3 << 27) | 4; with keyId 2 the
            // same value is written back.
            int newValue = ownerShifted == keyId ? current - 1 : current;
            // Fails and retries if another thread changed the counter between get and
            // compareAndSet.
            if (counter.compareAndSet(current, newValue)) {
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
