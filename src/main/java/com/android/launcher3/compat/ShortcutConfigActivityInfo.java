package com.android.launcher3.compat;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.ShortcutInfo;

import hyperion.IconCache;
import hyperion.ItemInfo;

/** An activity that makes a shortcut (a shortcut-config activity, or a pin request standing for one). */
public abstract class ShortcutConfigActivityInfo {
    private final ComponentName component;
    private final UserHandle user;

    protected ShortcutConfigActivityInfo(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
    }

    public ComponentName getComponent() {
        return component;
    }

    public UserHandle getUser() {
        return user;
    }

    public int getItemType() {
        return ItemInfo.ITEM_TYPE_SHORTCUT;
    }

    public abstract Drawable getFullResIcon(IconCache cache);

    /** The shortcut made without running the activity, or null when the activity must run. */
    public ShortcutInfo createShortcutInfo() {
        return null;
    }

    /** A shortcut-config activity known by its activity info. */
    public static class ShortcutConfigActivityInfoVO extends ShortcutConfigActivityInfo {
        private final LauncherActivityInfo info;

        public ShortcutConfigActivityInfoVO(LauncherActivityInfo info) {
            super(info.getComponentName(), info.getUser());
            this.info = info;
        }

        @Override
        public Drawable getFullResIcon(IconCache cache) {
            return info.getIcon(cache.iconDpi);
        }
    }
}
