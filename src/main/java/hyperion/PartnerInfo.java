package hyperion;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

/**
 * The partner customization package (Launcher3's Partner): a system app answering
 * PARTNER_CUSTOMIZATION, whose resources can hold a default folder.
 */
public final class PartnerInfo {
    public static final String ACTION_PARTNER_CUSTOMIZATION = "com.android.launcher3.action.PARTNER_CUSTOMIZATION";

    public final String packageName;
    public final Resources resources;

    public PartnerInfo(String packageName, Resources resources) {
        this.packageName = packageName;
        this.resources = resources;
    }

    /** The first system package that receives the partner action, or null. */
    public static PartnerInfo find(PackageManager pm) {
        for (ResolveInfo info : pm.queryBroadcastReceivers(new Intent(ACTION_PARTNER_CUSTOMIZATION), 0)) {
            ApplicationInfo appInfo = info.activityInfo.applicationInfo;
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                try {
                    return new PartnerInfo(appInfo.packageName, pm.getResourcesForApplication(appInfo));
                } catch (PackageManager.NameNotFoundException e) {
                    // the package went away; try the next one
                }
            }
        }
        return null;
    }
}
