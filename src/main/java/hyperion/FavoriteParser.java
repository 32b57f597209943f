/*
 * Reads a layout tag's packageName and className attributes and resolves them to an activity
 * through the loader's package manager. If that exact activity is missing, it falls back to the
 * package's launch activity. It then adds an app item built from that activity's label and a
 * launcher intent through loader.addItem, and returns addItem's result. It returns -1 when the tag
 * cannot be resolved.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.util.Log;

/**
 * The "favorite" tag of a default layout (Launcher3's AppShortcutParser): the app named by
 * packageName and className, or the package's launch activity, is added as an app icon.
 */
public final class FavoriteParser implements XmlLongParser {
    private static final String TAG = "FavoriteParser";

    public final LayoutLoader loader;

    public FavoriteParser(LayoutLoader loader) {
        this.loader = loader;
    }

    @Override
    public final long parse(XmlResourceParser parser) {
        String packageName = LayoutLoader.getAttributeValue(parser, "packageName");
        String className = LayoutLoader.getAttributeValue(parser, "className");
        // A missing or empty attribute skips the tag with -1, and nothing is logged in that case.
        if (packageName == null || className == null || packageName.isEmpty() || className.isEmpty()) {
            return -1;
        }
        PackageManager pm = loader.partnerSource;
        ComponentName cn = new ComponentName(packageName, className);
        ActivityInfo info;
        try {
            info = pm.getActivityInfo(cn, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A class that no longer exists still yields a favorite if the package is installed,
            // because its launcher activity is used in place of the named one.
            Intent launch = pm.getLaunchIntentForPackage(packageName);
            if (launch == null || launch.getComponent() == null) {
                Log.w(TAG, "Unable to add favorite: " + packageName + "/" + className);
                return -1;
            }
            cn = launch.getComponent();
            try {
                // The launch component is looked up again, since its ActivityInfo is needed for
                // the label below.
                info = pm.getActivityInfo(cn, 0);
            } catch (PackageManager.NameNotFoundException e2) {
                Log.w(TAG, "Unable to add favorite: " + packageName + "/" + className);
                return -1;
            }
        }
        // cn is the resolved component, so in the fallback case the stored intent starts the
        // launch activity, not className.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(cn)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return loader.addItem(info.loadLabel(pm).toString(), intent, ItemInfo.ITEM_TYPE_APPLICATION);
    }
}
