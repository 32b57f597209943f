package com.android.launcher3.compat;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Launcher3's accessibility helpers: whether the system's accessibility is on. */
public final class AccessibilityManagerCompat {
    private AccessibilityManagerCompat() {
    }

    public static boolean isAccessibilityEnabled(Context context) {
        return ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
    }
}
