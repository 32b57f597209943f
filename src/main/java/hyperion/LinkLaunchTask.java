package hyperion;

import android.content.Intent;
import android.view.View;

import projekt.launcher.ProjektLauncher;

/**
 * The follow-up of a link from the home activity (a wallpaper intent, or a link whose component
 * had to answer first): starts the link's intent from its view.
 */
public final class LinkLaunchTask implements Runnable {

    public final ProjektLauncher launcher;
    public final View view;
    public final Intent intent;
    public final ItemInfo itemInfo;
    public final int tag;

    public LinkLaunchTask(ProjektLauncher launcher, View view, Intent intent, ItemInfo itemInfo, int tag) {
        this.launcher = launcher;
        this.view = view;
        this.intent = intent;
        this.itemInfo = itemInfo;
        this.tag = tag;
    }

    @Override
    public void run() {
        // Locked apps are kept out of the recents list when the user asked for it.
        if (itemInfo != null && itemInfo.getTargetComponent() != null
                && PrefsHolder.getPrefs().preferences.getBoolean("hide_locked_apps_on_recents", false)
                && LockedAppChecker.isLocked(launcher, itemInfo.getTargetComponent())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        // Each app started is recorded for the app predictions.
        if (launcher.startActivitySafely(view, intent, itemInfo) && intent.getComponent() != null) {
            AppDatabaseDao.recordLaunch(intent.getComponent());
        }
    }
}
