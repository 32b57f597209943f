/*
 * Tracks notifications per package and user so the launcher can show notification dots and keep an
 * open popup's notification list current. setNotifications rebuilds badgeInfoMap from the full
 * posted list and diffs it against the previous map. It passes only the changed keys to the
 * launcher, and also to updatePopupNotifications, which either refreshes or removes the open
 * popup's notification section. getNotificationInfo serves reads from the same map for items that
 * support notifications. The class also holds a static array of the system shortcut entries.
 */
package com.android.launcher3.popup;

import android.service.notification.StatusBarNotification;
import android.view.View;

import com.android.launcher3.shortcuts.DeepShortcutView;

import hyperion.BadgeInfo;
import hyperion.BaseLauncher;
import hyperion.DeepShortcutManager;
import hyperion.ItemInfo;
import hyperion.NotificationInfo;
import hyperion.NotificationListener;
import hyperion.PackageUserKey2;
import hyperion.ShortcutMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import projekt.launcher.R;
import projekt.launcher.utils.CustomShortcutsUtil$AppInfo;
import projekt.launcher.utils.CustomShortcutsUtil$Edit;
import projekt.launcher.utils.CustomShortcutsUtil$PrivateSpace;
import projekt.launcher.utils.CustomShortcutsUtil$SesamePreferenceShortcut;

/**
 * {@link NotificationListener} which populates notification dots on app icons.
 */
public final class NotificationDotsManager implements NotificationListener {
    public static final SystemShortcut[] SYSTEM_SHORTCUTS = new SystemShortcut[]{
            new CustomShortcutsUtil$PrivateSpace(R.drawable.ic_lock, R.string.install_private_system_shortcut_label),
            new CustomShortcutsUtil$SesamePreferenceShortcut(R.drawable.ic_sesame_shortcut, R.string.sesame_shortcut),
            new CustomShortcutsUtil$Edit(R.drawable.ic_edit_no_shadow, R.string.icon_preferences),
            new CustomShortcutsUtil$AppInfo(R.drawable.ic_info_no_shadow, R.string.app_info),
            new SystemShortcut.Widgets(),
            new SystemShortcut.Install(R.drawable.ic_install_no_shadow, R.string.install_drop_target_label),
    };

    public final BaseLauncher launcher;

    public ShortcutMap pendingUpdates = new ShortcutMap(0);
    /**
     * Holds one BadgeInfo per package and user that has at least one posted notification, and is
     * rebuilt from scratch on each setNotifications call.
     */
    public final HashMap<PackageUserKey2, BadgeInfo> badgeInfoMap = new HashMap<>();
    public ArrayList<StatusBarNotification> pendingNotifications = new ArrayList<>();

    public NotificationDotsManager(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Updates the notifications in the expanded menu when the notifications change.
     *
     * @param updatedBadgeInfoMap app info that is being updated
     */
    public final void updatePopupNotifications(final Map<PackageUserKey2, BadgeInfo> updatedBadgeInfoMap) {
        final PopupContainerWithArrow container = PopupContainerWithArrow.getOpenPopupContainer(launcher);
        // Nothing is done unless a popup is open and still shows a notification section.
        if (container == null || container.notificationView == null) {
            return;
        }
        // The popup's icon tag gives the item whose package and user select the badge entry from
        // the updated map.
        final ItemInfo info = (ItemInfo) container.iconView.getTag();
        final BadgeInfo badgeInfo = updatedBadgeInfoMap
                .get(PackageUserKey2.fromInfo(info));
        // With no entry, or an entry with no notifications, the section is cleared and the field
        // nulled, so later calls return early above.
        if (badgeInfo == null || badgeInfo.notifications.size() == 0) {
            container.notificationView.clearNotifications();
            container.notificationView = null;
            container.refreshLayout();
            DeepShortcutView last = null;

            // Leaves only the last visible DeepShortcutView with its icon hidden. For visible
            // shortcuts A, B and C, A is hidden then shown when B is found, B likewise when C is
            // found, and C ends hidden.
            final int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = container.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child instanceof DeepShortcutView) {
                    if (last != null) {
                        last.setIconVisibility(View.VISIBLE);
                    }
                    last = ((DeepShortcutView) child);
                    last.setIconVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Otherwise the section is refilled from the new badge's notifications.
            container.notificationView.setNotificationInfos(NotificationInfo.fromNotifications(badgeInfo.notifications));
        }
    }

    public final BadgeInfo getNotificationInfo(final ItemInfo info) {
        // Items that don't support notifications get null even when the map holds an entry for
        // their package.
        if (!DeepShortcutManager.isNotificationSupported(info)) {
            return null;
        }
        return badgeInfoMap.get(PackageUserKey2.fromInfo(info));
    }

    /**
     * Update notifications when new notifications are posted.
     *
     * @param postedNotifications new current set of notifications
     */
    public final void setNotifications(final List<StatusBarNotification> postedNotifications) {
        // A null list leaves the map untouched and triggers no callbacks.
        if (postedNotifications == null) {
            return;
        }

        // The old map is copied before clearing; after the diff below, this copy holds only the
        // keys that changed.
        final var updatedBadges = new HashMap<>(badgeInfoMap);
        badgeInfoMap.clear();

        for (final var sbn : postedNotifications) {
            final var packageUserKey = new PackageUserKey2(sbn.getPackageName(), sbn.getUser());

            // Several notifications from the same package and user accumulate in one BadgeInfo.
            var badgeInfo = badgeInfoMap.get(packageUserKey);
            if (badgeInfo == null) {
                badgeInfo = new BadgeInfo(packageUserKey);
                badgeInfoMap.put(packageUserKey, badgeInfo);
            }
            badgeInfo.addNotification(NotificationInfo.fromStatusBarNotification(sbn));
        }

        // Counts are compared after capping at 999. For example, 3 to 3 is dropped, 1200 to 1500
        // is dropped because both cap at 999, and 2 to 5 is kept. Keys found only in the old copy
        // are untouched here and stay in the changed set.
        for (final var key : badgeInfoMap.keySet()) {
            final var oldInfo = updatedBadges.get(key);
            final var newInfo = badgeInfoMap.get(key);
            if (oldInfo == null) {
                // New notification
                updatedBadges.put(key, newInfo);
            } else if (!oldInfo.key.equals(newInfo.key) ||
                    Math.min(oldInfo.count, 999) == Math.min(newInfo.count, 999)) {
                // Count unchanged, nothing to refresh
                updatedBadges.remove(key);
            }
        }

        // A key whose notifications are all gone is reported with an empty badge, not its old one.
        updatedBadges.replaceAll((key, info) -> badgeInfoMap.containsKey(key) ? badgeInfoMap.get(key) : new BadgeInfo(key));

        // The launcher is told only when at least one key changed.
        if (!updatedBadges.isEmpty()) {
            launcher.onBadgeKeysChanged(updatedBadges.keySet());
        }

        // Called on every non-null list, including when the changed map is empty.
        updatePopupNotifications(updatedBadges);
    }
}
