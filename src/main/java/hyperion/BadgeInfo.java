package hyperion;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications of one app (package and user) that its icon's dot stands for, as the listener
 * service's NotificationEntry of each, and their count (each notification's own number, at least
 * one) that the text style of the dot shows (NotificationBadge).
 */
public final class BadgeInfo {
    public final PackageUserKey2 key;
    public final List<NotificationEntry> notifications = new ArrayList<>();
    /** The count, read as count by the dots manager and as notificationCount by the dot's drawing. */
    public int count;
    public int notificationCount;

    public BadgeInfo(PackageUserKey2 key) {
        this.key = key;
    }

    public void addNotification(NotificationEntry notification) {
        notifications.add(notification);
        count += notification.metadata.count;
        notificationCount = count;
    }
}
