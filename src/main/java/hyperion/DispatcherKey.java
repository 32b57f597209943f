package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;

/** The key of a coroutine dispatcher of one kind in a ComponentRegistry. */
public final class DispatcherKey extends ComponentKey {
    public DispatcherKey(DispatcherKinds kind) {
        super(kind, CoroutineDispatcher.class);
    }
}
