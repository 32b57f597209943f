package com.android.launcher3.compat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.UserHandle;

import hyperion.ResizableWidgetInfo;

/** Looks up widget providers through the platform's AppWidgetManager, as the launcher's info. */
public final class AppWidgetManagerCompat {
    public final Context context;
    public final AppWidgetManager appWidgetManager;

    private AppWidgetManagerCompat(Context context) {
        this.context = context.getApplicationContext();
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    public static AppWidgetManagerCompat getInstance(Context context) {
        return new AppWidgetManagerCompat(context);
    }

    /** The provider of that component for that user, or null when it is not installed. */
    public ResizableWidgetInfo findProvider(ComponentName provider, UserHandle user) {
        for (AppWidgetProviderInfo info : appWidgetManager.getInstalledProvidersForProfile(user)) {
            if (info.provider.equals(provider)) {
                return ResizableWidgetInfo.fromProviderInfo(context, info);
            }
        }
        return null;
    }

    /** The provider of a bound widget id, or null when the id is not bound. */
    public ResizableWidgetInfo getLauncherAppWidgetInfo(int appWidgetId) {
        AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
        return info == null ? null : ResizableWidgetInfo.fromProviderInfo(context, info);
    }
}
