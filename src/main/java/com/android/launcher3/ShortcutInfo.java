package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import hyperion.ShortcutRequest;

/**
 * An icon on the workspace, the dock or in a folder: an app shortcut, an installed shortcut or a
 * deep shortcut. Besides the launch intent it keeps the custom icon chosen from an icon pack
 * (iconName / iconPackPackageName, also stored as extras of the intent) and the Sesame
 * shortcut data.
 */
public class ShortcutInfo extends ItemInfoWithIcon {
    // status bits, stored in the "restored" column
    public static final int DEFAULT = 0;
    public static final int FLAG_RESTORED_ICON = 1;
    public static final int FLAG_AUTOINSTALL_ICON = 2;
    public static final int FLAG_RESTORE_STARTED = 4;
    public static final int FLAG_SUPPORTS_WEB_UI = 8;

    public Intent intent;
    public int status;
    public int installProgress;
    public CharSequence originalTitle;
    public String iconName;
    public String iconPackPackageName;
    public boolean isSesameShortcut;
    public String sesameShortcutComponentName;
    public boolean isDrawerFolder;
    /** The flattened component of the app the shortcut opens (kept in the drawer folders' JSON). */
    public String componentName;

    public ShortcutInfo() {
        itemType = ITEM_TYPE_SHORTCUT;
    }

    public ShortcutInfo(ShortcutInfo info) {
        super(info);
        title = info.title;
        intent = info.intent == null ? null : new Intent(info.intent);
        status = info.status;
        installProgress = info.installProgress;
        originalTitle = info.originalTitle;
        iconName = info.iconName;
        iconPackPackageName = info.iconPackPackageName;
        isSesameShortcut = info.isSesameShortcut;
        sesameShortcutComponentName = info.sesameShortcutComponentName;
        isDrawerFolder = info.isDrawerFolder;
        componentName = info.componentName;
    }

    /** A shortcut of an app in the drawer, as dropped on the workspace. */
    public ShortcutInfo(AppInfo info) {
        super(info);
        title = TextUtils.isEmpty(info.title) ? "" : info.title.toString();
        originalTitle = title;
        intent = new Intent(info.intent);
        itemType = ITEM_TYPE_APPLICATION;
        componentName = info.componentName.flattenToString();
    }

    /** A deep shortcut published by an app. */
    public ShortcutInfo(ShortcutRequest shortcut, Context context) {
        user = shortcut.getUser();
        itemType = ITEM_TYPE_DEEP_SHORTCUT;
        updateFromDeepShortcutInfo(shortcut, context);
    }

    /** Takes intent, titles and enabled state from the published shortcut. */
    public void updateFromDeepShortcutInfo(ShortcutRequest shortcut, Context context) {
        intent = shortcut.makeIntent();
        title = shortcut.getShortLabel();
        originalTitle = title;
        CharSequence label = shortcut.getLongLabel();
        if (TextUtils.isEmpty(label)) {
            label = shortcut.getShortLabel();
        }
        contentDescription = label;
        if (shortcut.isEnabled()) {
            runtimeStatusFlags &= ~FLAG_DISABLED_BY_PUBLISHER;
        } else {
            runtimeStatusFlags |= FLAG_DISABLED_BY_PUBLISHER;
        }
    }

    @Override
    public Intent getIntent() {
        // an app of a drawer folder is kept by its component alone; it starts by its launch intent
        ComponentName cn = intent == null && componentName != null ? ComponentName.unflattenFromString(componentName) : null;
        if (cn != null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(cn);
        }
        return intent;
    }

    @Override
    public ComponentName getTargetComponent() {
        ComponentName cn = super.getTargetComponent();
        if (cn == null && (itemType == ITEM_TYPE_SHORTCUT || itemType == ITEM_TYPE_DEEP_SHORTCUT) && intent != null) {
            // Shortcuts may only name a package; the component then carries just that package.
            String packageName = intent.getPackage();
            return packageName == null ? null : new ComponentName(packageName, "");
        }
        return cn;
    }

    /** Whether the icon shows install progress (the app is being restored or installed). */
    public boolean isPromise() {
        return (status & (FLAG_RESTORED_ICON | FLAG_AUTOINSTALL_ICON)) != 0;
    }

    public void setInstallProgress(int progress) {
        installProgress = progress;
        status |= FLAG_RESTORE_STARTED;
    }

    /** Stores value as an extra of the launch intent (or removes the extra for null). */
    public void putExtra(String value, String key) {
        if (intent == null) {
            return;
        }
        if (value == null) {
            intent.removeExtra(key);
        } else {
            intent.putExtra(key, value);
        }
    }
}
