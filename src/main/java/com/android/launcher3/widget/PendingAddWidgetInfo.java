package com.android.launcher3.widget;

import android.content.Context;

import com.android.launcher3.PendingAddItemInfo;

import hyperion.ResizableWidgetInfo;

/** A widget of the picker being dragged onto the home screen: its provider and its default span. */
public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public final ResizableWidgetInfo info;
    /** The widget id allocated for it while it is bound and configured (-1 before). */
    public int appWidgetId = -1;

    public PendingAddWidgetInfo(Context context, ResizableWidgetInfo info) {
        this.info = info;
        componentName = info.provider;
        itemType = info.provider.getPackageName().equals(context.getPackageName())
                ? ITEM_TYPE_CUSTOM_APPWIDGET : ITEM_TYPE_APPWIDGET;
        user = info.getProfile();
        spanX = Math.max(1, info.spanX);
        spanY = Math.max(1, info.spanY);
        minSpanX = Math.max(1, info.minSpanX);
        minSpanY = Math.max(1, info.minSpanY);
        title = info.loadLabel(context.getPackageManager());
    }
}
