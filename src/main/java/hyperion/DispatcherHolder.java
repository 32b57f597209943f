package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The dispatchers the launcher's coroutines run on (kotlinx.coroutines' Dispatchers). */
public final class DispatcherHolder {

    /** The main thread. */
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    /** Work off the main thread: disk, database, package queries. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    /** Made after the dispatchers above, which its own field reads. */
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    /** The dispatcher of view-bound scopes: the main thread. */
    public final CoroutineDispatcher dispatcher = main;

    private DispatcherHolder() {
    }
}
