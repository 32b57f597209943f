/*
 * Holds a bundle of launcher state and, in its registry form, attaches a restore step to its
 * lifecycle owner. updateBackgroundDark reads the theme preference, maps it to a mode, resolves it
 * to a dark flag and stores that in the bundle. When asked, it hands the bundle to the connected
 * overlay host and notifies it. attachRegistry runs the host task once, during the owner's
 * INITIALIZED stage only, and then registers a RestoreStep observer.
 */
package hyperion;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class SavedStateController {
    public boolean isRestored;
    /**
     * Set by attachRegistry so the host task runs at most once.
     */
    public boolean isAttached;
    public final LifecycleOwnerHolder owner;
    public Object host;
    /** The launcher form's overlay host (LauncherOverlayHost), while one is connected. */
    public Object overlayHost;
    public Object components;
    public Object providers;
    public boolean restored;
    public Bundle savedState;

    /**
     * Launcher form: creates the bundle updateBackgroundDark writes to, and gives a new search
     * controller and lifecycle listener a reference to this controller; host, components and
     * providers stay null.
     */
    public SavedStateController(ProjektLauncher launcher) {
        this.savedState = new Bundle();
        this.owner = launcher;
        launcher.searchController = new SearchController(this);
        launcher.lifecycleListeners.add(new StateRestoreListener(this));
    }

    /**
     * Registry form: no bundle is created, so savedState is null here, and restored starts true.
     */
    public SavedStateController(LifecycleOwnerHolder owner, Task host) {
        this.owner = owner;
        this.host = host;
        this.components = new ComponentMap(21);
        this.providers = new LinkedHashMap();
        this.restored = true;
    }

    public static void updateBackgroundDark(SavedStateController controller, boolean notifyHost) {
        Bundle bundle = controller.savedState;
        HashSet themeKeys = App.listeners;
        SharedPreferences prefs = PrefsHolder.getInstance().preferences;
        String theme = prefs.getString("pref_minus_one_theme", "auto");
        int mode;
        // A null value is handled like an unknown one: the key is removed synchronously with
        // commit and mode 1, the same as "auto", is used.
        if (theme == null) {
            prefs.edit().remove("pref_minus_one_theme").commit();
            mode = 1;
        } else {
            switch (theme) {
                case "light":
                    mode = 3;
                    break;
                case "dark":
                    mode = 2;
                    break;
                case "auto":
                    mode = 1;
                    break;
                default:
                    // Unknown values are reset to the default
                    prefs.edit().remove("pref_minus_one_theme").commit();
                    mode = 1;
                    break;
            }
        }
        // isDark starts true, so a resolved 1 keeps it. Resolved 0 reads isMainColorDark from the
        // owner's theme, which requires the owner to be a ProjektLauncher, and any other result
        // gives false.
        boolean isDark = true;
        int resolved = StringFormatter.resolveMode(mode);
        if (resolved == 0) {
            isDark = ColorUtil.getBooleanAttr((ProjektLauncher) controller.owner, R.attr.isMainColorDark);
        } else if (resolved != 1) {
            isDark = false;
        }
        bundle.putBoolean("is_background_dark", isDark);
        // overlayHost is cast and written with no null check, so it must be set when notifyHost is
        // true. It receives this same bundle object and is notified only if an overlay is
        // connected and the host version is 7 or higher.
        if (notifyHost) {
            LauncherOverlayHost overlayHost = (LauncherOverlayHost) controller.overlayHost;
            overlayHost.savedState = bundle;
            if (overlayHost.overlay != null && LauncherOverlayHost.version >= 7) {
                overlayHost.notifyStateChanged();
            }
        }
    }

    public void attachRegistry() {
        // Any call made after INITIALIZED, or made a second time, only logs a warning.
        if (this.owner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.INITIALIZED) {
            if (!isAttached) {
                ((Task) this.host).invoke();
                this.owner.getLifecycle().addObserver(new RestoreStep(2, this));
                isAttached = true;
                return;
            }
            Logger.warn("SavedStateRegistry was already attached.");
            return;
        }
        Logger.warn("Restarter must be created only during owner's initialization stage");
    }
}
