package hyperion;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Compose's global snapshot as one instance: flush sends the pending apply notifications, so state
 * written outside a composition reaches its observers before the intro closes.
 */
public final class ChangeDispatcher {
    private static final ChangeDispatcher INSTANCE = new ChangeDispatcher();

    private ChangeDispatcher() {
    }

    public static ChangeDispatcher getInstance() {
        return INSTANCE;
    }

    public void flush() {
        Snapshot.Companion.sendApplyNotifications();
    }
}
