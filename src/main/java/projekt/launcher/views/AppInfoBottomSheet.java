/*
 * Fills an app-info bottom sheet for a launcher item. It looks up the item's package, finds its
 * APK file, decides whether it is a system app and who installed it, and passes all of that to a
 * Compose view. If the package cannot be found, the sheet is marked not loaded and no content is
 * set. The installer package is turned into a non-null string first, so the later comparisons
 * never see null.
 */
package projekt.launcher.views;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;

import androidx.compose.ui.platform.ComposeView;

import com.android.launcher3.Utilities;
import com.android.launcher3.widget.WidgetsBottomSheet;

import hyperion.AppInfoContent;
import hyperion.CompatHelper;
import hyperion.IconRenderer;
import hyperion.ItemInfo;
import hyperion.MeasurePolicy;
import hyperion.StringUtils;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

import projekt.launcher.R;

public final class AppInfoBottomSheet extends WidgetsBottomSheet {

    public static final int STABLE = 0;

    public AppInfoBottomSheet(Context context, AttributeSet attrs) {
        // Flags 4 sets bit 0x4, so the three-int constructor below receives defStyleAttr 0.
        this(context, attrs, 0, 4, null);
    }

    public AppInfoBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Bit 0x4 of flags means defStyleAttr was not supplied and defaults to 0
    public AppInfoBottomSheet(Context context, AttributeSet attrs, int defStyleAttr, int flags,
                              DefaultConstructorMarker markerClass) {
        this(context, attrs,
                (flags & 0x4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void bindItemInfo(ItemInfo itemInfo) {
        super.bindItemInfo(itemInfo);

        IconRenderer iconRenderer =
                IconRenderer.getInstance(getContext());

        PackageManager pm = getContext().getPackageManager();

        final String pkg = itemInfo.getComponentName().getPackageName();
        PackageInfo packageInfo;

        try {
            // The package name comes from the item's component, so the sheet describes the whole
            // app, not one activity.
            packageInfo = CompatHelper.getPackageInfoCompat(pm, pkg);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns before the Compose view is touched, so a missing package leaves earlier
            // content in place.
            setLoaded(false);
            return;
        }

        // sourceDir is the path of the installed APK.
        File apkFile = new File(packageInfo.applicationInfo.sourceDir);

        Intent launchIntent = pm.getLaunchIntentForPackage(pkg);
        // Uses the launch intent, so this check is made on the app's launcher entry rather than on
        // the package directly.
        boolean isSystemApp =
                Utilities.isSystemApp(getContext(), launchIntent);

        String installSrc;
        try {
            installSrc = CompatHelper.getInstallerPackageNameCompat(pm, pkg);
            // A null installer and either lookup failure all become the literal "null", so the
            // equals calls below cannot throw.
            if (installSrc == null) installSrc = "null";
        } catch (final IllegalArgumentException | PackageManager.NameNotFoundException e) {
            installSrc = "null";
        }

        String installerName;
        // Example: no installer gives "null", so the else branch runs and the label is
        // installed_by_system for system apps or installed_by_adb otherwise.
        if (!StringUtils.isEmpty(installSrc) && !installSrc.equals("null")) {
            try {
                ApplicationInfo appInfo =
                        pm.getApplicationInfo(installSrc, 0);

                installerName =
                        appInfo.loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // An installer package that is named but not installed gives a null installer name
                // rather than a fallback label.
                installerName = null;
            }
        } else {
            if (isSystemApp) {
                installerName = getContext().getString(R.string.installed_by_system);
            } else {
                installerName = getContext().getString(R.string.installed_by_adb);
            }
        }

        // True only for a system app whose recorded installer is the Play Store package.
        boolean isSystemFromPlayStore =
                isSystemApp && installSrc.equals("com.android.vending");

        ComposeView contentView =
                (ComposeView) findViewById(R.id.main_view);

        AppInfoContent content =
                new AppInfoContent(iconRenderer, itemInfo, packageInfo,
                        apkFile, isSystemApp, isSystemFromPlayStore,
                        installerName, this, pkg, installSrc.equals("com.android.vending"));

        // Content is set on every bind, so binding another item rebuilds the view from the new
        // values.
        contentView.setContent(new MeasurePolicy(1285075496, content, true));
    }
}
