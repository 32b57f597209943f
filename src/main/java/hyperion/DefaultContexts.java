package hyperion;

import kotlin.coroutines.CoroutineContext;

/**
 * The default coroutine contexts: scope is the main thread, where view state is collected.
 */
public final class DefaultContexts {
    public static final DefaultContexts defaults = new DefaultContexts();

    public final CoroutineContext scope = DispatchersProvider.main;

    private DefaultContexts() {
    }
}
