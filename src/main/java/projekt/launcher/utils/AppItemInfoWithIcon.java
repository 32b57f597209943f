package projekt.launcher.utils;

import com.android.launcher3.AppInfo;

import hyperion.PackageUserKey;

/** An app named by a search result (component and user), ready to be launched. */
public class AppItemInfoWithIcon extends AppInfo {
    public AppItemInfoWithIcon(PackageUserKey key) {
        componentName = key.componentName;
        user = key.user;
        intent = makeLaunchIntent(componentName);
    }

    /** The app's launch intent. */
    public android.content.Intent createIntent() {
        return intent;
    }
}
