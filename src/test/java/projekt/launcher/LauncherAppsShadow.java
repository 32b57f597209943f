package projekt.launcher;

import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import android.content.pm.LauncherUserInfo;
import android.os.Process;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import java.lang.reflect.Constructor;

/**
 * Robolectric's LauncherApps knows no user info (SDK 35's getLauncherUserInfo asks the system
 * service), resolves no activity, keeps listing an app after its package is removed and starts no
 * deep shortcut; a device describes its own user as the full system user, lists and resolves only
 * installed activities and starts a shortcut's intent.
 */
@Implements(LauncherApps.class)
public class LauncherAppsShadow extends ShadowLauncherApps {
    @Implementation
    protected LauncherUserInfo getLauncherUserInfo(UserHandle user) throws ReflectiveOperationException {
        String type = null;
        int serial = 0;
        if (Process.myUserHandle().equals(user)) {
            type = "android.os.usertype.full.SYSTEM";
        } else {
            // a profile that a test added (UserManager's own profiles, each with its type)
            android.os.UserManager users = RuntimeEnvironment.getApplication().getSystemService(android.os.UserManager.class);
            for (android.content.pm.UserInfo info : users.getProfiles(Process.myUserHandle().getIdentifier())) {
                if (info.id == user.getIdentifier()) {
                    type = info.userType;
                    serial = info.serialNumber;
                }
            }
        }
        if (type == null) return null;
        Constructor<LauncherUserInfo> create = LauncherUserInfo.class.getDeclaredConstructor(String.class, int.class);
        create.setAccessible(true);
        return create.newInstance(type, serial);
    }

    @Implementation
    protected LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
        if (intent.getComponent() == null) return null;
        for (LauncherActivityInfo info : getActivityList(intent.getComponent().getPackageName(), user)) {
            if (info.getComponentName().equals(intent.getComponent())) return info;
        }
        return null;
    }

    @Implementation
    @Override
    protected List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        List<LauncherActivityInfo> installed = new ArrayList<>();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (LauncherActivityInfo info : super.getActivityList(packageName, user)) {
            try {
                pm.getPackageInfo(info.getComponentName().getPackageName(), 0);
                installed.add(info);
            } catch (PackageManager.NameNotFoundException e) {
                // removed since
            }
        }
        return installed;
    }

    /** A device starts a deep shortcut's intent; Robolectric's LauncherApps refuses to. */
    @Implementation
    protected void startShortcut(String packageName, String shortcutId, android.graphics.Rect sourceBounds,
            android.os.Bundle startActivityOptions, UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(packageName)
                .setShortcutIds(java.util.Collections.singletonList(shortcutId))
                .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        for (android.content.pm.ShortcutInfo shortcut : getShortcuts(query, user)) {
            RuntimeEnvironment.getApplication().startActivity(new Intent(shortcut.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        throw new android.content.ActivityNotFoundException(shortcutId);
    }

    /**
     * Robolectric keeps one list of shortcuts and answers only queries for dynamic and pinned ones
     * together: any query of an app's shortcuts is asked that way (it has no manifest shortcuts).
     */
    @Implementation
    @Override
    protected List<android.content.pm.ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery query, UserHandle user) {
        int flags;
        try {
            java.lang.reflect.Field field = LauncherApps.ShortcutQuery.class.getDeclaredField("mQueryFlags");
            field.setAccessible(true);
            flags = field.getInt(query);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        try {
            return super.getShortcuts(query, user);
        } finally {
            query.setQueryFlags(flags);
        }
    }
}
