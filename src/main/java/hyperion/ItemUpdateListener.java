package hyperion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ItemUpdateListener extends ItemListener, LifecycleEventObserver {
    /**
     * Receives the source of the change and the item it changed.
     */
    void onItemChanged(ModifierSource modify, Lifecycle.Event item);

    /** The lifecycle's own call; the owners these listeners are added to are ModifierSources. */
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onItemChanged((ModifierSource) source, event);
    }
}
