/*
 * Builds the drawer's record of one launchable activity from a LauncherActivityInfo and its user,
 * deriving a launch intent and runtime status flags, or copies an existing record. Icon and title
 * come from the superclass and are not set here.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

/**
 * A launchable activity as the drawer lists it: its component, the launch intent and the icon
 * and title the icon cache fills in.
 */
public class AppInfo extends ItemInfoWithIcon {
    public ComponentName componentName;
    public Intent intent;

    public AppInfo() {
        itemType = ITEM_TYPE_APPLICATION;
    }

    public AppInfo(Context context, LauncherActivityInfo info, UserHandle user) {
        this(info, user, UserManagerCompat.getInstance(context).isQuietModeEnabled(user));
    }

    /**
     * Flags are OR-ed in: quiet mode and a suspended package disable the item, the system bit is
     * set to exactly one of FLAG_SYSTEM_YES or FLAG_SYSTEM_NO, and any user other than this
     * process's own marks a work profile.
     */
    public AppInfo(LauncherActivityInfo info, UserHandle user, boolean quietModeEnabled) {
        this();
        componentName = info.getComponentName();
        container = NO_ID;
        this.user = user;
        intent = makeLaunchIntent(componentName);
        if (quietModeEnabled) {
            runtimeStatusFlags |= FLAG_DISABLED_QUIET_USER;
        }
        ApplicationInfo appInfo = info.getApplicationInfo();
        if ((appInfo.flags & ApplicationInfo.FLAG_SUSPENDED) != 0) {
            runtimeStatusFlags |= FLAG_DISABLED_SUSPENDED;
        }
        runtimeStatusFlags |= (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? FLAG_SYSTEM_YES : FLAG_SYSTEM_NO;
        if (!Process.myUserHandle().equals(user)) {
            runtimeStatusFlags |= FLAG_WORK_PROFILE;
        }
    }

    public AppInfo(AppInfo info) {
        super(info);
        componentName = info.componentName;
        // The intent is copied, so changing the copy's intent leaves the source's untouched, while
        // the ComponentName object is shared between both records.
        intent = new Intent(info.intent);
    }

    public static Intent makeLaunchIntent(ComponentName cn) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(cn)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }

    /** A workspace shortcut that launches this app. */
    public ShortcutInfo makeShortcut() {
        return new ShortcutInfo(this);
    }
}
