package hyperion;

import android.service.notification.StatusBarNotification;

import java.util.List;

/**
 * Told the notifications that dots stand for (NotificationDotsManager): the listener service hands
 * it the full list of shown notifications whenever one is posted or removed.
 */
public interface NotificationListener {
    void setNotifications(List<StatusBarNotification> notifications);
}
