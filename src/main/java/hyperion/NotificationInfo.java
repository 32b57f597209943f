/*
 * Turns a posted status-bar notification into what a popup row shows (title, text, icon, color,
 * flags) and handles taps on that row. The constructor picks a large icon, the small icon or the
 * user's default app icon, and loadIcon later tints only non-large icons. A click sends the
 * content intent, cancels auto-cancel notifications through the connected listener and closes the
 * action popup.
 */
package hyperion;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.android.launcher3.FeatureFlags;
import com.android.launcher3.notification.NotificationListener;

import java.util.Arrays;

import projekt.launcher.R;

public final class NotificationInfo implements View.OnClickListener {

    public final CharSequence text;

    public final CharSequence title;
    public Drawable icon;
    public final boolean fromLargeIcon;

    public int color;
    public int badgeIconType;

    public final String key;
    public final PendingIntent contentIntent;
    public final boolean autoCancel;
    public final boolean dismissible;

    public NotificationInfo(Context context, StatusBarNotification notification) {

        // hash of the package name and the user; the result is not used
        Arrays.hashCode(new Object[] {notification.getPackageName(), notification.getUser()});
        key = notification.getKey();

        android.app.Notification appNotification = notification.getNotification();

        title = appNotification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE);
        text = appNotification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);

        // With badges disabled badgeIconType stays 0 (BADGE_ICON_NONE), which still differs from
        // BADGE_ICON_SMALL, so the large icon is tried.
        if (FeatureFlags.badgeEnabled) {
            badgeIconType = appNotification.getBadgeIconType();
        }

        Icon largeIcon = null;
        if (badgeIconType != Notification.BADGE_ICON_SMALL) {
            largeIcon = appNotification.getLargeIcon();
        }

        // Only the small-icon path records the notification color; with a large icon color stays 0
        // but is never read, since loadIcon returns early.
        if (largeIcon == null) {
            final Icon smallIcon = appNotification.getSmallIcon();
            icon = (smallIcon != null) ? smallIcon.loadDrawable(context) : null;
            color = notification.getNotification().color;
            fromLargeIcon = false;
        } else {
            icon = largeIcon.loadDrawable(context);
            fromLargeIcon = true;
        }

        // Reached when no icon loaded, including a large icon whose drawable came back null;
        // fromLargeIcon then stays true and loadIcon returns this default icon untinted.
        if (icon == null) {
            final LauncherAppState appState = LauncherAppState.getInstance(context);
            final IconCache cache = appState.iconCache;
            icon = new BitmapDrawable(context.getResources(), cache.getDefaultIcon(notification.getUser()).bitmap);
            badgeIconType = Notification.BADGE_ICON_NONE;
        }

        contentIntent = appNotification.contentIntent;
        // Both are single-bit tests on the notification flags; an ongoing event is never
        // dismissible.
        autoCancel = (appNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0;
        dismissible = (appNotification.flags & Notification.FLAG_ONGOING_EVENT) == 0;
    }

    /**
     * Large icons come back as they are, others tinted; the tinted result is stored back in color,
     * so a second call starts from the already tinted value.
     */
    public Drawable loadIcon(Context context, int background) {

        if (fromLargeIcon) {
            return icon;
        }

        // 0 means the notification gave no color, so the default resource color is used instead.
        if (color == 0) {
            color = ColorResolver.resolve(context, R.color.notification_icon_default_color);
        }

        color = BaseRunner.tint(color, background, 4.5d);

        // mutate keeps the tint from changing drawable state shared with other users of the same
        // icon, and clearing the tint list first lets the plain tint take effect.
        final Drawable drawable = icon.mutate();
        drawable.setTintList(null);
        drawable.setTint(color);
        return drawable;
    }

    @Override
    public void onClick(View view) {
        if (contentIntent != null) {

            final BaseLauncher launcher = BaseLauncher.get(view.getContext());

            // The clip reveal starts from the whole tapped view, from 0,0 to its width and height.
            ActivityOptions options = ActivityOptions.makeClipRevealAnimation(
                    view, 0, 0, view.getWidth(), view.getHeight());

            try {
                // A canceled intent only prints its trace; dismissal and popup closing below still
                // run.
                contentIntent.send(null, 0, null, null, null, null, options.toBundle());
                launcher.getNotificationController();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }

            // Dismiss Notification
            if (autoCancel) {
                // Nothing is cancelled while the listener is not connected.
                final NotificationListener listener =
                        NotificationListener.connected ? NotificationListener.instance : null;
                if (listener != null) {
                    listener.lastDismissedKey = key;
                    listener.cancelNotification(key);
                }
            }

            final Transitions transitions = Transitions.get(launcher, Transitions.TYPE_ACTION_POPUP);
            if (transitions != null) {
                transitions.close(true);
            }
        }
    }

    /** The notification as the dots keep it: its entry, read by the listener service. */
    public static NotificationEntry fromStatusBarNotification(StatusBarNotification notification) {
        return new NotificationEntry(NotificationListener.instance, notification);
    }

    /**
     * The notifications that the popup lists, in the order they were posted: those of the entries
     * that the listener service still holds (none while it is not connected).
     */
    public static java.util.List<NotificationInfo> fromNotifications(java.util.List<NotificationEntry> entries) {
        java.util.List<NotificationInfo> infos = new java.util.ArrayList<>();
        NotificationListener listener = NotificationListener.connected ? NotificationListener.instance : null;
        if (listener == null) {
            return infos;
        }
        // keys matches entries index for index, so an empty list asks for an empty key array.
        String[] keys = new String[entries.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = entries.get(i).metadata.notificationKey;
        }
        // A null result leaves the list empty; each row is built with the application instance as
        // its context.
        StatusBarNotification[] active = listener.getActiveNotifications(keys);
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                infos.add(new NotificationInfo(projekt.launcher.App.instance, sbn));
            }
        }
        return infos;
    }
}
