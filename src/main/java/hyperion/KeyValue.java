package hyperion;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext.Key under the name the first commit's context elements use. */
public interface KeyValue<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
