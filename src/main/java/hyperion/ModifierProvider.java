package hyperion;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

/**
 * An owner of a lifecycle, a back-press dispatcher and a saved-state registry (a dialog, as
 * androidx.activity's ComponentDialog): it is androidx's OnBackPressedDispatcherOwner and
 * SavedStateRegistryOwner, so view-tree lookups find the real dispatcher and registry.
 */
public interface ModifierProvider extends ModifierSource, OnBackPressedDispatcherOwner, androidx.savedstate.SavedStateRegistryOwner {
    /** The back-press dispatcher. */
    Modifier2 createModifier();

    /** The owner's lifecycle registry. */
    Lifecycle getLifecycleRegistry();

    /** The saved-state registry. */
    SavedStateRegistryOwner getSavedStateRegistryOwner();

    @Override
    default OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return createModifier().dispatcher;
    }

    @Override
    default SavedStateRegistry getSavedStateRegistry() {
        return getSavedStateRegistryOwner().registry;
    }
}
