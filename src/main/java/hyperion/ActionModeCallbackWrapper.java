/*
 * Hands every call of the pre-API-23 text action mode to one PrimaryTextActionModeCallback, built
 * once from the listener's callback; each of the four methods returns exactly what the delegate
 * returns.
 */
package hyperion;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.compose.ui.platform.actionmodecallback.PrimaryTextActionModeCallback;

/** The text toolbar in the action bar (before API 23): Compose's PrimaryTextActionModeCallback does the work. */
public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    /**
     * Set in the constructor and never replaced, so create, prepare, click and destroy all reach
     * the same delegate and whatever menu state it keeps.
     */
    public final PrimaryTextActionModeCallback delegate;

    public ActionModeCallbackWrapper(ActionModeListener listener) {
        // A null listener throws here, before any action mode can start.
        this.delegate = new PrimaryTextActionModeCallback(listener.callback);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return delegate.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        delegate.onDestroyActionMode(mode);
    }
}
