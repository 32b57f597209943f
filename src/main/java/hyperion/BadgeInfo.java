package hyperion;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications of one app (package and user) that its icon's dot stands for, and their count
 * that the text style of the dot shows (NotificationBadge).
 */
public final class BadgeInfo {
    public final PackageUserKey2 packageUserKey;
    public final List<NotificationInfo> notifications = new ArrayList<>();
    public int notificationCount;

    public BadgeInfo(PackageUserKey2 packageUserKey) {
        this.packageUserKey = packageUserKey;
    }

    public void addNotification(NotificationInfo notification) {
        notifications.add(notification);
        notificationCount++;
    }
}
