package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers under the names the launcher's code uses. */
public final class DispatchersProvider {

    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    /** Dispatchers.Default, for CPU work. */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DispatchersProvider() {
    }
}
