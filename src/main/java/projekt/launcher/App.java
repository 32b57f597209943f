package projekt.launcher;

import android.app.Application;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.HashSet;

import hyperion.Controller2;
import hyperion.LauncherKeyStatus;
import hyperion.LazyValue;
import hyperion.RatingController;
import hyperion.SharedPreferenceStore;
import hyperion.ThemeController;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The launcher's Application. It publishes itself for the code that has no context at hand and
 * creates what that code reads: the pro-key status and the set of listeners waiting for the
 * Sesame connection, which it starts, and the theme controller. The launcher preferences are made
 * from it on first use. WorkManager starts from it on first use, where androidx.startup hasn't
 * started it (as under Robolectric, which makes providers only when asked).
 */
public class App extends Application implements androidx.work.Configuration.Provider {

    public static App instance;

    /** Listeners told when the Sesame bridge connects; a listener removes itself when it goes. */
    public static final HashSet<Object> listeners = new HashSet<>();

    /** The purchase controller (unpaid: the store's billing service is not part of this build). */
    public static Controller2 controller;

    /** Opens the rating prompt (the store page). */
    public static RatingController ratingController;

    /** The launcher's preference store (the launcher preferences file), made on first use. */
    public static final LazyValue preferenceStore =
        new LazyValue(() -> new SharedPreferenceStore(instance, "projekt.launcher_preferences"));

    /** The key app's answer; it stays NONE until LauncherKeyWorker hears otherwise. */
    public final MutableStateFlow<LauncherKeyStatus> DEFAULT_FLAGS = StateFlowKt.MutableStateFlow(LauncherKeyStatus.NONE);

    public static void removeListener(Object listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ratingController = new RatingController(this);
        controller = new Controller2(0);
        // The theme palette follows the wallpaper colours and the night mode.
        ThemeController themeController = new ThemeController(this);
        ThemeController.instance = themeController;
        themeController.registerReceivers(this);
        themeController.updateTheme(this);
        SesameFrontend.init(this, new SesameInitOnComplete() {
            @Override
            public void onConnect() {
                // A copy: a listener may remove itself while it is told.
                for (Object listener : new ArrayList<>(listeners)) {
                    if (listener instanceof SesameInitOnComplete) {
                        ((SesameInitOnComplete) listener).onConnect();
                    }
                }
            }

            @Override
            public void onDisconnect() {
                for (Object listener : new ArrayList<>(listeners)) {
                    if (listener instanceof SesameInitOnComplete) {
                        ((SesameInitOnComplete) listener).onDisconnect();
                    }
                }
            }
        });
    }

    /** WorkManager's default configuration (the prediction update, the key and themed-icon workers). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ThemeController.instance.updateTheme(this);
    }
}
