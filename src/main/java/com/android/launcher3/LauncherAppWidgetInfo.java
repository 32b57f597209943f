package com.android.launcher3;

import android.content.ComponentName;

import hyperion.ItemInfo;

/**
 * A widget on the workspace: the bound appWidgetId and its provider. restoreStatus tells, for a
 * widget restored from a backup, which restore steps are still pending.
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public static final int RESTORE_COMPLETED = 0;
    public static final int FLAG_ID_NOT_VALID = 1;
    public static final int FLAG_PROVIDER_NOT_READY = 2;
    public static final int FLAG_UI_NOT_READY = 4;
    public static final int FLAG_RESTORE_STARTED = 8;
    public static final int FLAG_ID_ALLOCATED = 16;
    public static final int FLAG_DIRECT_CONFIG = 32;
    public static final int NO_ID = -1;

    public int appWidgetId = NO_ID;
    public ComponentName providerName;
    public int restoreStatus;
    public int installProgress = -1;
    public int options;

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
        itemType = ITEM_TYPE_APPWIDGET;
        spanX = -1;
        spanY = -1;
        restoreStatus = RESTORE_COMPLETED;
    }

    public LauncherAppWidgetInfo() {
        itemType = ITEM_TYPE_APPWIDGET;
    }

    /** Whether the widget still waits for its provider to be installed or bound. */
    public boolean isPending() {
        return restoreStatus != RESTORE_COMPLETED;
    }

    public boolean hasRestoreFlag(int flag) {
        return (restoreStatus & flag) == flag;
    }

    @Override
    public ComponentName getTargetComponent() {
        return providerName;
    }
}
