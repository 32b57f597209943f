/*
 * Queued task that puts a notification view's dismiss handler into state 1. When removeAll is set,
 * it also cancels the view's notification through the connected listener.
 */
package hyperion;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.notification.NotificationMainView;

public final class NotificationDismissTask extends QueuedRunnable {
    public final NotificationMainView view;
    public final boolean removeAll;

    public NotificationDismissTask(NotificationMainView view, boolean removeAll) {
        this.view = view;
        this.removeAll = removeAll;
    }

    @Override
    public final void run() {
        NotificationMainView notificationMainView = this.view;
        notificationMainView.dismissHandler
                .setState(1);
        if (this.removeAll) {
            BaseLauncher launcher = BaseLauncher.fromContext(notificationMainView.getContext());

            String dotKey = notificationMainView.notificationInfo.key;

            // Without a connected listener the cancel is skipped, but the popup controller is
            // still fetched.
            NotificationListener listener = NotificationListener.connected ?
                    NotificationListener.instance : null;

            if (listener != null) {
                // The key is recorded on the listener before the notification is cancelled.
                listener.lastDismissedKey = dotKey;
                listener.cancelNotification(dotKey);
            }

            launcher.getPopupController();
        }
    }
}
