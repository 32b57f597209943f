package hyperion;

import android.service.notification.StatusBarNotification;

/** What a dot keeps of a notification: its key, the shortcut it belongs to, and its count. */
public final class NotificationMeta {
    public final String notificationKey;
    public final String shortcutId;
    public final int count;

    public NotificationMeta(String notificationKey, String shortcutId, int count) {
        this.notificationKey = notificationKey;
        this.shortcutId = shortcutId;
        this.count = Math.max(1, count);
    }

    public static NotificationMeta from(StatusBarNotification sbn) {
        return new NotificationMeta(sbn.getKey(), sbn.getNotification().getShortcutId(), sbn.getNotification().number);
    }
}
