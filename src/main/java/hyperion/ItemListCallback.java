package hyperion;

import com.android.launcher3.AppInfo;

import java.util.ArrayList;

/** A change of a list of apps handed to the launcher; kind 5: the apps leave the drawer. */
public final class ItemListCallback implements BubbleTextCallback {
    public final int kind;
    public final ArrayList<AppInfo> items;

    public ItemListCallback(int kind, ArrayList<AppInfo> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void applyTo(LauncherCallbacks callbacks) {
        AppStore store = ((BaseLauncher) callbacks).appsView.localStore;
        for (AppInfo app : items) {
            store.apps.remove(new PackageUserKey(app.componentName, app.user));
        }
        store.refresh();
    }
}
