package hyperion;

import androidx.savedstate.SavedStateRegistry;

/** The saved-state registry of an owner (androidx.savedstate's SavedStateRegistry), as its callers name it. */
public final class SavedStateRegistryOwner {
    public final SavedStateRegistry registry;

    public SavedStateRegistryOwner(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
