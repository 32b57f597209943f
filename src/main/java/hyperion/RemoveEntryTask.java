/*
 * Removes the saved-state provider stored under key from the SavedStateController behind owner,
 * but only when shouldRemove is set. It always returns UnitValue.INSTANCE.
 */
package hyperion;

import androidx.savedstate.SavedStateRegistry;

import java.util.LinkedHashMap;

public final class RemoveEntryTask extends LambdaBase implements Task {
    public final boolean shouldRemove;
    public final AssistantObserver owner;
    public final String key;

    public RemoveEntryTask(boolean shouldRemove, AssistantObserver owner, String key) {
        super(0);
        this.shouldRemove = shouldRemove;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (shouldRemove) {
            SavedStateController controller = (SavedStateController) owner.target;
            // Locking components keeps the removal from running at the same time as other code
            // that synchronizes on the same object.
            synchronized (controller.components) {
                // The removed value is discarded, and a key with no entry simply removes nothing.
                SavedStateRegistry.SavedStateProvider removed = (SavedStateRegistry.SavedStateProvider) ((LinkedHashMap) controller.providers).remove(key);
            }
        }
        return UnitValue.INSTANCE;
    }
}
