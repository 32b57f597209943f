/*
 * Static forwarders to Window.Callback's typed action-mode and SearchEvent overloads, returning
 * whatever the callback returns.
 */
package hyperion;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackHelper {
    /**
     * i is the action mode type, passed through unchanged.
     */
    public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback callback2, int i) {
        return callback.onWindowStartingActionMode(callback2, i);
    }

    public static boolean requestSearch(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }
}
