/*
 * Runs one of two jobs chosen by kind with an int value: kind 0 reads an ItemDeleteCallback
 * payload and may remove an entry from a BaseLauncher's holder, and every other kind hands value
 * to a PrefsHolder.
 */
package hyperion;

public final class IntValueRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object payload;

    public IntValueRunnable(int value, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final ItemDeleteCallback callback = (ItemDeleteCallback) payload;
                final ItemListModel model = (ItemListModel) callback.model;
                int position = callback.ignoredIndex;
                // Does nothing when the provider's count is above value (count 5, value 3 stops
                // here) or when value is the callback's ignored index.
                if (model.provider.count > value || value == position)
                    return;
                ActionEvent event = model.source.getHolder();
                if (event == null)
                    return;
                // Removes the most recently updated entry if the filter accepts it
                int item = ((BaseLauncher) event).holder.getLastUpdated();
                if (!((BaseLauncher) event).filter.matches(item)) return;
                ((BaseLauncher) event).holder.removeAt(item);
                ((BaseLauncher) event).changed = true;
                return;
            default:
                ((PrefsHolder) payload).onChanged(value);
                return;
        }
    }
}
