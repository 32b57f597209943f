/*
 * Wraps a LauncherActivityInfo for shortcut configuration. createShortcutInfo builds the shortcut
 * from the holder's activity info and launcher through ShortcutBuilder and returns the first part
 * of the built result, cast to ShortcutInfo.
 */
package hyperion;

import android.content.pm.LauncherActivityInfo;

import com.android.launcher3.InstallShortcutReceiver;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;

public final class LauncherShortcutConfigInfo extends ShortcutConfigActivityInfo.ShortcutConfigActivityInfoVO {
    public final LauncherItemHolder holder;

    public LauncherShortcutConfigInfo(LauncherItemHolder holder, LauncherActivityInfo activityInfo) {
        super(activityInfo);
        this.holder = holder;
    }

    @Override
    public final ShortcutInfo createShortcutInfo() {
        LauncherItemHolder holder = this.holder;
        LauncherActivityInfo activityInfo = holder.activityInfo;
        BaseLauncher folderHost = holder.launcher;
        // The value is read but not used.
        int ignored = InstallShortcutReceiver.ftqY9qcwcDVacVfWy93xa7cyf;
        // The activity info and launcher come from the holder, not from the info passed to the
        // superclass constructor.
        return (ShortcutInfo) new ShortcutBuilder(activityInfo, folderHost)
                .build()
                .first;
    }
}
