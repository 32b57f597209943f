package com.android.launcher3.model;

import com.android.launcher3.ItemInfoWithIcon;

/** An item that stands for a whole package: its title and icon are the package's (IconCache.updatePackageItem). */
public class PackageItemInfo extends ItemInfoWithIcon {
    public final String packageName;

    public PackageItemInfo(String packageName) {
        this.packageName = packageName;
    }
}
