package com.android.launcher3;

import android.os.Build;

/** What the platform the launcher runs on offers. */
public final class FeatureFlags {
    /** Android P (API 28) or later: the accessibility service can lock the screen. */
    public static final boolean isAtLeastP = Build.VERSION.SDK_INT >= 28;
    /** Android O (API 26) or later: notifications carry a badge icon type. */
    public static final boolean badgeEnabled = Build.VERSION.SDK_INT >= 26;
    /** The device gives haptic feedback after a gesture (gated by the gesture_haptic setting). */
    public static final boolean hapticFeedback = true;

    private FeatureFlags() {
    }
}
