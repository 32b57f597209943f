package com.android.launcher3;

import android.os.Build;

/**
 * Platform switches: SUPPORTED on Android 12+, where the scrim and blur need no fallback; the
 * storage permission is not asked for on Android 13+, where wallpapers are read without it.
 */
public final class PlatformFlags {
    public static final boolean SUPPORTED = Build.VERSION.SDK_INT >= 31;
    public static boolean permissionExempt = Build.VERSION.SDK_INT >= 33;
    public static boolean alwaysRequestPermission = false;

    private PlatformFlags() {
    }
}
