package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;

import projekt.launcher.R;

/**
 * Hears the choices of the icon pack list (IconPackAdapter), and applies a chosen icon pack to
 * the launcher.
 */
public interface IconPackListener {
    /** The default icons were chosen (or the list is left). */
    void onDefaultSelected();

    /**
     * A packed position (x in the high 32 bits, y in the low) split along a drag direction: the
     * part along it first, the part across it second.
     */
    static kotlin.Pair splitByDirection(long position, androidx.compose.foundation.gestures.Orientation direction) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        return direction == androidx.compose.foundation.gestures.Orientation.Vertical ? new kotlin.Pair(y, x) : new kotlin.Pair(x, y);
    }

    /**
     * Loads the pack (the empty name: the app icons), drops the cached icons that were not picked
     * by hand, and loads and binds the model again so every icon is drawn from the new pack.
     */
    static void applyIconPack(FolderCache folderCache, Context context, String pkg) {
        folderCache.loadIconPack(pkg, true);
        LauncherAppState app = LauncherAppState.getInstance(context);
        IconCache iconCache = app.iconCache;
        synchronized (iconCache) {
            Iterator<CacheEntry> it = iconCache.entries.values().iterator();
            while (it.hasNext()) {
                if (!it.next().customIcon) {
                    it.remove();
                }
            }
        }
        app.appsChangeReceiver.forceReload(-1);
    }

    /**
     * Opens the system's notification access screen with the launcher's notification listener
     * highlighted (notification dots need that access).
     */
    static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentUtils.highlightPreference(intent, new ComponentName(context, "com.android.launcher3.notification.NotificationListener").flattenToString());
        context.startActivity(intent);
    }

    /**
     * The notification dots row of the iconography settings: its summary tells the state; a click
     * opens the system screen where it is changed (notification access when the listener lacks
     * it, else the notification settings with the dots switch).
     */
    static StatusPrefItem createPreference(ListenerState state, Argument composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String title = InvocationHelper.resolveString(R.string.theming_category_notification_style, composer);
        String summary;
        Kind kind;
        switch (state) {
            case ON:
                summary = InvocationHelper.resolveString(R.string.notification_dots_on, composer);
                kind = Kind.SYSTEM_DOTS_OFF;
                break;
            case SYSTEM_DISABLED:
                summary = InvocationHelper.resolveString(R.string.notification_dots_off, composer);
                kind = Kind.SYSTEM_DOTS_OFF;
                break;
            case NOT_LISTENED:
                summary = InvocationHelper.resolveString(R.string.notification_dots_no_access, composer);
                kind = Kind.NO_LISTENER_ACCESS;
                break;
            default:
                summary = null;
                kind = Kind.READY;
                break;
        }
        return new StatusPrefItem(title, summary, new LauncherTask(kind, context, null, 11));
    }
}
