package hyperion;

import android.os.Build;
import android.view.ActionMode;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

/**
 * The text menu session's lambdas, picked by tag: 0 makes (once, through the session's lazy) the
 * started snapshot observer that watches the menu's state; 1 redraws the menu when its data
 * changed; 2 moves it when its position changed.
 */
public final class SessionCallback implements Task, ValueFunction {
    public final TextActionModeSession session;
    public final int tag;

    public SessionCallback(TextActionModeSession session, int tag) {
        this.session = session;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
            command.invoke();
            return kotlin.Unit.INSTANCE;
        });
        observer.start();
        return observer;
    }

    @Override
    public Object invoke(Object request) {
        ActionMode mode = session.actionMode;
        if (mode != null) {
            if (tag == 1) {
                mode.invalidate();
            } else if (Build.VERSION.SDK_INT >= 23) {
                mode.invalidateContentRect();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
