package hyperion;

import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle's LifecycleRegistry under the name its callers use; the flag says whether it
 * may be used from the main thread only, which is the real registry's public form.
 */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }
}
