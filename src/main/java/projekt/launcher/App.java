package projekt.launcher;

import android.app.Application;

import java.util.HashSet;

import hyperion.LauncherKeyStatus;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The launcher's Application. It publishes itself for the code that has no context at hand and
 * creates what that code reads: the pro-key status and the set of listeners waiting for the
 * Sesame connection. The launcher preferences are made from it on first use.
 */
public class App extends Application {

    public static App instance;

    /** Listeners told when the Sesame bridge connects; a listener removes itself when it goes. */
    public static final HashSet<Object> listeners = new HashSet<>();

    /** The key app's answer; it stays NONE until LauncherKeyWorker hears otherwise. */
    public final MutableStateFlow<LauncherKeyStatus> DEFAULT_FLAGS = StateFlowKt.MutableStateFlow(LauncherKeyStatus.NONE);

    public static void removeListener(Object listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
