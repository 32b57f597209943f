/*
 * Declares a coroutine context that exposes a key identifying it.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextElement extends CoroutineContext {

    KeyValue getKey();
}
