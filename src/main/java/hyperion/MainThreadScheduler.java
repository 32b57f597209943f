package hyperion;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's EmptyCoroutineContext, the context with no elements, under the names the first commit reads it by. */
public final class MainThreadScheduler {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    public static final CoroutineContext MAIN = EmptyCoroutineContext.INSTANCE;

    private MainThreadScheduler() {
    }
}
