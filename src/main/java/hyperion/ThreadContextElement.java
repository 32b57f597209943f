package hyperion;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * kotlinx's ThreadContextElement under the forms the first commit writes: a context element that
 * sets up its thread's state while its coroutine runs there and puts the old state back after.
 * The real interface's calls reach the first commit's methods.
 */
public interface ThreadContextElement extends kotlinx.coroutines.ThreadContextElement<Object>, KeyedItem {
    /** Sets this element's state on the current thread; returns the old state. */
    Object updateThreadContext();

    /** Puts the old state back on the current thread. */
    void restoreThreadContext(Object oldState);

    KeyedItem get(KeyValue<?> key);

    Object fold(BinaryFunction operation, Object initial);

    CoroutineContext minusKey(KeyValue<?> key);

    @Override
    KeyValue getKey();

    @Override
    default Object updateThreadContext(CoroutineContext context) {
        return updateThreadContext();
    }

    @Override
    default void restoreThreadContext(CoroutineContext context, Object oldState) {
        restoreThreadContext(oldState);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return getKey().equals(key) ? (E) this : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) fold(new BinaryFunction() {
            @Override
            public Object invoke(Object accumulated, Object element) {
                return ((Function2<Object, Object, Object>) (Function2<?, ?, ?>) operation).invoke(accumulated, element);
            }
        }, initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof KeyValue ? minusKey((KeyValue<?>) key) : this;
    }
}
