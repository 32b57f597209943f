/*
 * Forwards every call of the API-23 floating text action mode to one
 * FloatingTextActionModeCallback made from the listener's callback, returning or filling in just
 * what the delegate does. Unlike the action-bar wrapper it extends Callback2, which adds the
 * content-rect hook that places a floating toolbar.
 */
package hyperion;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.platform.actionmodecallback.FloatingTextActionModeCallback;

/** The floating text toolbar (API 23 and up): Compose's FloatingTextActionModeCallback does the work. */
public final class ActionModeCallbackWrapper23 extends ActionMode.Callback2 {
    /**
     * Fixed at construction, so all five callbacks share one delegate.
     */
    public final FloatingTextActionModeCallback delegate;

    public ActionModeCallbackWrapper23(ActionModeListener listener) {
        this.delegate = new FloatingTextActionModeCallback(listener.callback);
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

    /**
     * Callback2 asks here where the floating toolbar goes; the delegate fills outRect, the area in
     * the view's coordinates that the system positions the toolbar against.
     */
    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        delegate.onGetContentRect(mode, view, outRect);
    }
}
