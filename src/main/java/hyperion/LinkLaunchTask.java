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
        launcher.startActivitySafely(view, intent, itemInfo);
    }
}
