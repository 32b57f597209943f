package com.android.launcher3;

import android.os.Build;

/** Which platform features the device's Android version has. */
public final class SdkChecks {
    public static final boolean AT_LEAST_P = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    /** Adaptive icons came with Android O. */
    public static final boolean supportsAdaptiveIcons = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    private SdkChecks() {
    }
}
