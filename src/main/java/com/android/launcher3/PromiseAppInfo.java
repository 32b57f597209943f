package com.android.launcher3;

import android.content.Intent;

/**
 * A drawer entry for an app that is still being installed; level is the install progress
 * (0-100) drawn on its icon.
 */
public class PromiseAppInfo extends AppInfo {
    public int level = 0;

    public PromiseAppInfo(String packageName, android.os.UserHandle user, int progress) {
        componentName = new android.content.ComponentName(packageName, "");
        this.user = user;
        level = progress;
        intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
    }
}
