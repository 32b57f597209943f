package hyperion;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Observes a system setting (registered with a ContentResolver) and runs its callback on the main
 * thread each time the setting changes.
 */
public final class SettingsObserver extends ContentObserver {
    public final Task callback;

    public SettingsObserver(Task callback) {
        super(new Handler(Looper.getMainLooper()));
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange) {
        callback.invoke();
    }
}
