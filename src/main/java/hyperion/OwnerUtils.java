package hyperion;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.MutexImpl;

public abstract class OwnerUtils {

    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");

    /**
     * Each call returns a new MutexImpl, so callers never share one.
     */
    public static final MutexImpl create() {
        return new MutexImpl(false);
    }
}
