package hyperion;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Watches the system's notification dot setting (Settings.Secure notification_badging); when it
 * changes, the model binds again so the icons show or drop their dots.
 */
public final class NotificationBadgingObserver extends ContentObserver {
    public static final String NOTIFICATION_BADGING = "notification_badging";

    public final LauncherAppState appState;
    public final ContentResolver resolver;

    public NotificationBadgingObserver(LauncherAppState appState, ContentResolver resolver) {
        super(new Handler(Looper.getMainLooper()));
        this.appState = appState;
        this.resolver = resolver;
    }

    public void register() {
        resolver.registerContentObserver(Settings.Secure.getUriFor(NOTIFICATION_BADGING), false, this);
    }

    public boolean isBadgingEnabled() {
        return Settings.Secure.getInt(resolver, NOTIFICATION_BADGING, 1) == 1;
    }

    @Override
    public void onChange(boolean selfChange) {
        appState.appsChangeReceiver.forceReload(-1);
    }
}
