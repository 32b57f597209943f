package hyperion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Added when a saved-state controller attaches (kind 2): the owner's first event must be
 * ON_CREATE, after which the step removes itself. No part of the app registers a component to be
 * re-created from saved state, so there is nothing further to restore.
 */
public final class RestoreStep implements LifecycleEventObserver {
    public final int kind;
    public final SavedStateController controller;

    public RestoreStep(int kind, SavedStateController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
        controller.isRestored = true;
    }
}
