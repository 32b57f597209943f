package com.android.launcher3;

import android.app.Activity;

/**
 * Applies a change of the "force_english_locale" preference: the activity is rebuilt, and its new
 * base context (LocaleContext.wrap) takes the locale the preference now asks for.
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static void applyLocale(Activity activity) {
        activity.recreate();
    }
}
