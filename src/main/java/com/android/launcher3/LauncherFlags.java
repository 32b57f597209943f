package com.android.launcher3;

import android.os.Build;

/** Which platform features this device's API level has (Launcher3's Utilities.ATLEAST_* flags). */
public final class LauncherFlags {
    /** Install source info (API 30). */
    public static final boolean hasInstallSourceInfo = Build.VERSION.SDK_INT >= 30;
    /** Splash-screen styles for launched activities (API 31). */
    public static final boolean hasSplashStyle = Build.VERSION.SDK_INT >= 31;
    /** The typed flag classes of PackageManager and the public splash-screen style setter (API 33). */
    public static final boolean hasTypedFlags = Build.VERSION.SDK_INT >= 33;
    /** Widgets' maximum resize sizes (API 31). */
    public static final boolean SUPPORTS_MAX_RESIZE = Build.VERSION.SDK_INT >= 31;
    /** Widgets' target cell spans (API 31). */
    public static final boolean WIDGET_SPANS_ENABLED = Build.VERSION.SDK_INT >= 31;

    private LauncherFlags() {
    }
}
