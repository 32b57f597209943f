package com.android.launcher3.util;

import android.content.Context;

/**
 * Tells instant apps apart. Made from the class named by R.string.instant_app_resolver_class
 * (this class by default), which knows of no instant apps.
 */
public class InstantAppResolver implements hyperion.Overridable {
    public final Context context;

    public InstantAppResolver(Context context) {
        this.context = context;
    }
}
