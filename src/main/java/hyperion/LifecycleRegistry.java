package hyperion;

import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle's LifecycleRegistry under the name its callers use. It is always checked for
 * use from the main thread, as the library's public constructor makes it; the library's
 * constructor that takes the flag is private, and the one caller passes true.
 */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }
}
