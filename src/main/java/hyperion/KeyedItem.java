package hyperion;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext.Element (a context entry found by its KeyValue) under this name. */
public interface KeyedItem extends CoroutineContext.Element {
}
