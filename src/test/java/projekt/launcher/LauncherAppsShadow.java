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
 * service), resolves no activity and keeps listing an app after its package is removed; a device
 * describes its own user as the full system user and lists and resolves only installed activities.
 */
@Implements(LauncherApps.class)
public class LauncherAppsShadow extends ShadowLauncherApps {
    @Implementation
    protected LauncherUserInfo getLauncherUserInfo(UserHandle user) throws ReflectiveOperationException {
        if (!Process.myUserHandle().equals(user)) return null;
        Constructor<LauncherUserInfo> create = LauncherUserInfo.class.getDeclaredConstructor(String.class, int.class);
        create.setAccessible(true);
        return create.newInstance("android.os.usertype.full.SYSTEM", 0);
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
}
