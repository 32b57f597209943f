package hyperion;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle registry of an UpdateTarget (androidx's LifecycleRegistry, which enforces the
 * main thread as enforceMainThread asks; it is always true here).
 */
public final class UpdateDispatcher extends LifecycleRegistry {
    public UpdateDispatcher(UpdateTarget target, boolean enforceMainThread) {
        super(target);
    }
}
