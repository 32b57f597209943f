package hyperion;

import android.app.RemoteAction;
import android.view.MenuItem;

/** A menu item that runs a text classification's remote action when clicked. */
public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ApiCompat.runRemoteAction(action);
        return true;
    }
}
