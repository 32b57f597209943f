/*
 * Holds a value that a Task computes on first demand and that threads share. getValue reads the
 * volatile _value. If that still holds the UNINITIALIZED_VALUE sentinel, it runs the initializer
 * and publishes the result with a compare-and-set through VALUE_UPDATER, and a thread that loses
 * that race returns the winner's value instead.
 */
package hyperion;

import kotlin.Lazy;

import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Thread-safe lazy value: the initializer may run more than once, but only the
// first published result is kept.
public final class SafeLazyImpl implements Lazy, Serializable {
    // Field name is looked up by VALUE_UPDATER.
    public volatile Object _value;
    public volatile Task initializer;

    public SafeLazyImpl(Task intent) {
        initializer = intent;
        _value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override public final Object getValue() {
        Object res = _value;
        if (res != UNINITIALIZED_VALUE.INSTANCE) {
            return res;
        }

        Task i = initializer;
        if (i != null) {
            Object newRes = i.invoke();
            for (; ; ) { // CAS-loop
                if (VALUE_UPDATER.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, newRes)) {
                    // Clearing the initializer after publishing lets it be collected, and a thread
                    // that read it earlier may still invoke it, but that result is discarded.
                    initializer = null;
                    break;
                }

                Object curValue = _value;
                if (curValue != UNINITIALIZED_VALUE.INSTANCE) {
                    return curValue;
                }
            }
            return newRes;
        }
        else {
            // When a successful compare-and-set has cleared the initializer, _value already holds
            // the published result.
            return _value;
        }
    }

    @Override public final boolean isInitialized() {
        return _value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override public final String toString() {
        // Reads the field directly, so toString never starts initialization.
        if (_value != UNINITIALIZED_VALUE.INSTANCE) {
            return String.valueOf(getValue());
        } else {
            return "Lazy value not initialized yet.";
        }
    }

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "_value");
}
