package com.android.launcher3;

import android.graphics.Bitmap;

import hyperion.ItemInfo;

/**
 * An item that shows an icon: the bitmap from the icon cache, its dominant colour, and runtime
 * flags (disabled, suspended, work profile) that change how the icon is drawn.
 */
public abstract class ItemInfoWithIcon extends ItemInfo {
    // runtimeStatusFlags bits
    public static final int FLAG_DISABLED_SAFEMODE = 0x1;
    public static final int FLAG_DISABLED_NOT_AVAILABLE = 0x2;
    public static final int FLAG_DISABLED_SUSPENDED = 0x4;
    public static final int FLAG_DISABLED_QUIET_USER = 0x8;
    public static final int FLAG_DISABLED_BY_PUBLISHER = 0x10;
    public static final int FLAG_DISABLED_LOCKED_USER = 0x20;
    public static final int FLAG_DISABLED_MASK = 0x3F;
    public static final int FLAG_SYSTEM_YES = 0x40;
    public static final int FLAG_SYSTEM_NO = 0x80;
    public static final int FLAG_ADAPTIVE_ICON = 0x100;
    public static final int FLAG_WORK_PROFILE = 0x200;

    public Bitmap iconBitmap;
    public int iconColor;
    public boolean usingLowResIcon;
    public int runtimeStatusFlags = 0;

    public ItemInfoWithIcon() {
    }

    public ItemInfoWithIcon(ItemInfoWithIcon info) {
        super(info);
        iconBitmap = info.iconBitmap;
        iconColor = info.iconColor;
        usingLowResIcon = info.usingLowResIcon;
        runtimeStatusFlags = info.runtimeStatusFlags;
    }

    @Override
    public boolean isDisabled() {
        return (runtimeStatusFlags & FLAG_DISABLED_MASK) != 0;
    }
}
