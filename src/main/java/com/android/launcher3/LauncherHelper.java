package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.Build;
import android.os.Process;

import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.ArrayList;

/** Lists the apps the launcher can start, and says how the launcher shares its files. */
public final class LauncherHelper {
    /** Files are shared by content URI (FileProvider) from Android 7, where file URIs may no longer leave the app. */
    public static final boolean USE_CONTENT_URI = Build.VERSION.SDK_INT >= 24;

    private LauncherHelper() {
    }

    /** The launchable activities of the current user. */
    public static ArrayList<LauncherActivityInfo> getActivityList(Context context) {
        return new ArrayList<>(LauncherAppsCompat.getInstance(context).getActivityList(null, Process.myUserHandle()));
    }
}
