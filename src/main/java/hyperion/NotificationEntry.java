/*
 * Captures what the launcher needs from one posted notification: a package-and-user key, metadata
 * derived from the StatusBarNotification, and whether the given listener reports it as
 * dismissable. All three fields are set once in the constructor.
 */
package hyperion;

import android.service.notification.StatusBarNotification;

import com.android.launcher3.notification.NotificationListener;

public final class NotificationEntry {

    public final PackageUserKey2 key;

    public final NotificationMeta metadata;

    public final boolean dismissable;

    public NotificationEntry(NotificationListener listener, StatusBarNotification statusBarNotification) {
        this.key = new PackageUserKey2(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        this.metadata = NotificationMeta.from(statusBarNotification);
        NotificationListener instance = NotificationListener.instance;
        this.dismissable = listener.isDismissable(statusBarNotification);
    }
}
