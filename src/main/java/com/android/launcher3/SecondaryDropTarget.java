package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;

import hyperion.DragObject;
import hyperion.DragOptions;

/**
 * The uninstall and app-info targets of the drop target bar: an app dropped on one asks the system
 * to uninstall it, or shows its details; the item itself goes back to its place.
 */
public class SecondaryDropTarget extends ButtonDropTarget {
    public SecondaryDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only items of an app (an app, or a shortcut of one) are taken. */
    @Override
    public boolean acceptDrop(DragObject dragObject) {
        ComponentName component = dragObject.itemInfo.getTargetComponent();
        return component != null && !(dragObject.itemInfo instanceof LauncherAppWidgetInfo)
                && !(dragObject.itemInfo instanceof FolderInfo);
    }

    @Override
    public void onDrop(DragObject dragObject, DragOptions options) {
        String packageName = dragObject.itemInfo.getTargetComponent().getPackageName();
        Intent intent = getId() == projekt.launcher.R.id.uninstall_target_text
                ? new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null))
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        launcher.startActivitySafely(this, intent, null);
    }
}
