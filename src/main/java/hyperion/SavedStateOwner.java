package hyperion;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

/**
 * The saved-state controller of an owner (androidx.savedstate's SavedStateRegistryController, which
 * does the work): owner is its registry, performRestore attaches it and restores its entries from
 * a saved bundle, performSave writes them into one.
 */
public final class SavedStateOwner {
    public final SavedStateController state;
    public final SavedStateRegistryController controller;
    public final Object owner;

    public SavedStateOwner(SavedStateController state) {
        this.state = state;
        this.controller = SavedStateRegistryController.create((androidx.savedstate.SavedStateRegistryOwner) state.owner);
        this.owner = new SavedStateRegistryOwner(controller.getSavedStateRegistry());
    }

    public void performRestore(Bundle savedState) {
        controller.performRestore(savedState);
    }

    public void performSave(Bundle outState) {
        controller.performSave(outState);
    }
}
