package com.android.launcher3;

import android.os.Build;

/** Icon features of the platform the launcher runs on. */
public final class PlatformFeatures {
    /** Adaptive icons (AdaptiveIconDrawable) exist from Android 8.0. */
    public static final boolean SUPPORTS_ADAPTIVE_ICONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    /** Apps declare round icons (roundIcon) from Android 7.1. */
    public static final boolean SUPPORTS_ROUND_ICONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;

    private PlatformFeatures() {
    }
}
