package hyperion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 0: the saved-state recreator of a lifecycle owner (androidx's Recreator). It waits for the
 * owner's ON_CREATE and then detaches; the owner's saved state registers no classes to recreate.
 */
public final class IndexedAction implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleOwnerHolder owner;

    public IndexedAction(int kind, LifecycleOwnerHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
