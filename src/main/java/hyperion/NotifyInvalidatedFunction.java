/*
 * Passes an invalidated set to the observers of the ObserverRegistry held as payload. It copies
 * the observer map's values while holding the registry lock, then calls onInvalidated outside the
 * lock, so a callback that changes the map does not disturb the loop.
 */
package hyperion;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

// Passes the invalidated set to a snapshot of the registry's observers.
public final class NotifyInvalidatedFunction extends BaseFunction implements ValueFunction {
    @Override
    public final Object apply(Object o) {
        Set set = (Set) o;
        ObserverRegistry registry = (ObserverRegistry) payload;

        ReentrantLock lock = registry.lock;
        lock.lock();
        Iterable<Observer> iterable;
        try {
            iterable = CollectionUtils.copyToList((Iterable) registry.observers.values());
        } finally {
            lock.unlock();
        }
        for (Observer observer : iterable) {
            observer.onInvalidated(set);
        }
        // Notification has no result, so the unit value is returned.
        return UnitValue.INSTANCE;
    }

    public NotifyInvalidatedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }
}
