package com.android.launcher3.notification;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The service that reads the posted notifications for the notification dots and the popup's
 * notifications: while connected it hands the launcher's listener (changedListener) the shown
 * notifications, on the main thread, each time one is posted or removed. Group summaries,
 * notifications without title and text, and those whose channel hides badges are left out.
 */
public class NotificationListener extends NotificationListenerService {
    public static NotificationListener instance;
    public static boolean connected;
    /** Where the notifications go (the launcher's NotificationDotsManager). */
    public static hyperion.NotificationListener changedListener;

    /** The key of the notification the launcher itself dismissed last. */
    public String lastDismissedKey;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NotificationListener() {
        instance = this;
    }

    /** Sets the listener and, while connected, gives it the current notifications. */
    public static void setChangedListener(hyperion.NotificationListener listener) {
        changedListener = listener;
        if (connected && instance != null) {
            instance.refresh();
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        connected = true;
        refresh();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        connected = false;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        refresh();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        refresh();
    }

    /** Whether the user can dismiss the notification (it is neither ongoing nor no-clear). */
    public boolean isDismissable(StatusBarNotification sbn) {
        return sbn.isClearable();
    }

    private void refresh() {
        StatusBarNotification[] active = getActiveNotifications();
        List<StatusBarNotification> shown = new ArrayList<>();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                if (!isFilteredOut(sbn)) {
                    shown.add(sbn);
                }
            }
        }
        mainHandler.post(() -> {
            if (changedListener != null) {
                changedListener.setNotifications(shown);
            }
        });
    }

    private boolean isFilteredOut(StatusBarNotification sbn) {
        Ranking ranking = new Ranking();
        if (getCurrentRanking().getRanking(sbn.getKey(), ranking) && !ranking.canShowBadge()) {
            return true;
        }
        Notification notification = sbn.getNotification();
        boolean groupSummary = (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0;
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        return groupSummary || (TextUtils.isEmpty(title) && TextUtils.isEmpty(text));
    }
}
