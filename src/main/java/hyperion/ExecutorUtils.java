package hyperion;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Executor helpers. */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /** The executor as a coroutine dispatcher (kotlinx's asCoroutineDispatcher). */
    public static CoroutineDispatcher ignoreInterrupts(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
