package hyperion;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.util.Pair;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ShortcutInfo;

/**
 * A shortcut to be added for an app's activity (Launcher3's PendingInstallShortcutInfo): build
 * makes the item, with its title and icon from the icon cache, paired with the activity.
 */
public final class ShortcutBuilder {
    public final LauncherActivityInfo activityInfo;
    public final Context context;
    /** The activity's label, the title used when the icon cache has none. */
    public final CharSequence label;

    public ShortcutBuilder(LauncherActivityInfo activityInfo, Context context) {
        this.activityInfo = activityInfo;
        this.context = context;
        this.label = activityInfo.getLabel();
    }

    public Pair<ItemInfo, Object> build() {
        ShortcutInfo shortcut = new AppInfo(context, activityInfo, activityInfo.getUser()).makeShortcut();
        new ShortcutTask(this, LauncherAppState.getInstance(context), shortcut).getValue();
        return Pair.create((ItemInfo) shortcut, (Object) activityInfo);
    }
}
