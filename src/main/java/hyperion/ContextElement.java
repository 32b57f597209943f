package hyperion;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context element that carries an animation duration scale (Compose's
 * MotionDurationScale), with Kotlin's CoroutineContext.Element methods under the names the first
 * commit gives them: get(key) removes the key (minusKey), minusKey(context) adds a context (plus),
 * findEntry(key) looks the key up (get). The real interface's calls reach them.
 */
public interface ContextElement extends KeyedItem, Scalable {
    /** This context without key's element. */
    CoroutineContext get(KeyValue key);

    /** This context with context's elements added. */
    CoroutineContext minusKey(CoroutineContext context);

    /** The element of key, or null. */
    KeyedItem findEntry(KeyValue key);

    Object fold(BinaryFunction operation, Object initial);

    @Override
    KeyValue getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof KeyValue ? (E) findEntry((KeyValue) key) : null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return minusKey(context);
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
}
