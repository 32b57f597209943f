package hyperion;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.AppFilter;
import com.android.launcher3.AppInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * All launchable apps of all profiles, as LauncherApps reports them and the app filter lets
 * through, with titles and icons from the icon cache, sorted by title.
 */
public final class AppsController extends LoaderCallback {
    public final Context context;
    public final IconCache iconCache;

    public AppsController(Context context, IconCache iconCache) {
        this.context = context;
        this.iconCache = iconCache;
    }

    /** Loads the list again from LauncherApps. */
    public synchronized void reload(AppFilter filter) {
        items.clear();
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);
        for (UserHandle user : userManager.getUserProfiles()) {
            boolean quiet = userManager.isQuietModeEnabled(user);
            for (LauncherActivityInfo info : LauncherAppsCompat.getInstance(context).getActivityList(null, user)) {
                if (!filter.shouldShowApp(info.getComponentName())) {
                    continue;
                }
                AppInfo app = new AppInfo(info, user, quiet);
                iconCache.addOrUpdate(app, false);
                items.add(app);
            }
        }
        final Collator collator = Collator.getInstance();
        items.sort((a, b) -> collator.compare(String.valueOf(a.title), String.valueOf(b.title)));
    }

    /** Drops the apps of the package and user. */
    public synchronized void removePackage(String packageName, UserHandle user) {
        Iterator<AppInfo> it = items.iterator();
        while (it.hasNext()) {
            AppInfo app = it.next();
            if (app.componentName.getPackageName().equals(packageName) && app.user.equals(user)) {
                it.remove();
            }
        }
    }

    public synchronized ArrayList<AppInfo> copy() {
        return new ArrayList<>(items);
    }
}
