package com.android.launcher3;

import android.content.ComponentName;

import hyperion.ItemInfo;

/** An item being dragged in from outside the home screen (a shortcut or widget not yet added). */
public class PendingAddItemInfo extends ItemInfo {
    /** The component that provides the shortcut or widget. */
    public ComponentName componentName;

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }
}
