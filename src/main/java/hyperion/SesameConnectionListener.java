package hyperion;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * Waits in App.listeners for the Sesame connection on behalf of the drawer search bar: once
 * Sesame connects, the bar reads its Sesame search preference and updates its icon.
 */
public final class SesameConnectionListener implements SesameInitOnComplete {

    public final AllAppsQsbLayout layout;
    public final int mode;

    public SesameConnectionListener(AllAppsQsbLayout layout, int mode) {
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public void onConnect() {
        layout.sesameSearchEnabled = PrefsHolder.getPrefsProvider().preferences
                .getBoolean("pref_enable_sesame_search", false);
        layout.onIconChanged();
    }

    @Override
    public void onDisconnect() {
    }
}
