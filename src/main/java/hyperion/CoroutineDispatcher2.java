/*
 * Routes unnamed limitedParallelism calls through setConcurrency, so a subclass overrides just
 * that one method.
 */
package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' CoroutineDispatcher; setConcurrency is the name its dispatchers give
 * limitedParallelism.
 */
public abstract class CoroutineDispatcher2 extends CoroutineDispatcher {
    public CoroutineDispatcher setConcurrency(int parallelism) {
        return super.limitedParallelism(parallelism, null);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // setConcurrency calls the superclass directly, so this round trip ends there instead of
        // recursing.
        return name == null ? setConcurrency(parallelism) : super.limitedParallelism(parallelism, name);
    }
}
