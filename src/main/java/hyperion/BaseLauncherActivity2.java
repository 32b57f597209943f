/*
 * Abstract launcher activity base that keeps started, resumed and running state as bits in
 * stateFlags, updated from the lifecycle callbacks, and exposes it through isStarted. It lazily
 * builds and caches a user event dispatcher and a SystemUiController, and attaches its base
 * context through LocaleContext.wrap. Multi-window changes and lifecycle events fan out to two raw
 * listener lists, walked from last to first.
 */
package hyperion;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.android.launcher3.Utilities;
import com.android.launcher3.logging.UserEventDispatcher;
import com.android.launcher3.util.InstantAppResolver;

import java.util.ArrayList;
import java.util.UUID;

import projekt.launcher.R;

public abstract class BaseLauncherActivity2 extends BaseActivity {
    /**
     * Bit values 1, 2 and 4. RUNNING is set on resume but cleared on stop or a user-leave hint, so
     * it can drop while RESUMED is still set.
     */
    private static final int FLAG_STARTED = 1 << 0;
    private static final int FLAG_RESUMED = 1 << 1;
    private static final int FLAG_RUNNING = 1 << 2;

    /**
     * Raw lists: elements are cast only when notified, so an element of the wrong type throws
     * ClassCastException then, not when added.
     */
    public final ArrayList lifecycleListeners = new ArrayList();
    public final ArrayList multiWindowListeners = new ArrayList();
    public UserEventDispatcher userEventDispatcher;
    public int stateFlags;
    public WidgetItem deviceProfile;
    public SystemUiController systemUiController;

    /** Held in multiWindowListeners; told each time the multi-window mode changes. */
    public interface MultiWindowModeChangedListener {
        void onMultiWindowModeChanged(boolean isInMultiWindowMode);
    }

    /**
     * Unwraps a single ContextWrapper level only; a context that is neither this type nor a
     * wrapper whose base is this type throws ClassCastException.
     */
    public static BaseLauncherActivity2 fromContext(Context context) {
        if (context instanceof BaseLauncherActivity2) {
            return (BaseLauncherActivity2) context;
        }
        return (BaseLauncherActivity2) ((ContextWrapper) context).getBaseContext();
    }

    /**
     * isInMultiWindowMode exists only from Nougat on; the && short-circuits so it is never called
     * on older versions.
     */
    public final boolean isMultiWindowEnabled() {
        return Utilities.ATLEAST_NOUGAT && isInMultiWindowMode();
    }

    public void notifyLifecycleListeners() {
        ArrayList listeners = lifecycleListeners;
        // Walking down by index means a listener that removes itself during onEvent does not make
        // the loop skip another one.
        for (int i = listeners.size() - 1; i >= 0; --i) {
            ((EventListener) listeners.get(i)).onEvent(deviceProfile);
        }
    }

    public final UserEventDispatcher getUserEventDispatcher() {
        UserEventDispatcher dispatcher;
        // Built once and cached. The first call also makes sure a "uuid" preference exists,
        // generating a random one and saving it asynchronously with apply().
        if ((dispatcher = userEventDispatcher) == null) {
            SharedPreferences preferences = Utilities.getPrefs(this);
            String uuid = preferences.getString("uuid", null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                preferences.edit().putString("uuid", uuid).apply();
            }
            dispatcher =
                (UserEventDispatcher) ColorUtil.createFromResource(
                    UserEventDispatcher.class, getApplicationContext(),
                    R.string.user_event_dispatcher_class);
            ColorUtil.createFromResource(
                InstantAppResolver.class, this,
                R.string.instant_app_resolver_class);
            userEventDispatcher = dispatcher;
        }
        return dispatcher;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContext.wrap(base));
    }

    public View.AccessibilityDelegate getAccessibilityDelegate() {
        return null;
    }

    @Override
    public final void onMultiWindowModeChanged(
            boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        ArrayList listeners = multiWindowListeners;
        for (int i = listeners.size() - 1; i >= 0; --i) {
            ((MultiWindowModeChangedListener) listeners.get(i))
                    .onMultiWindowModeChanged(isInMultiWindowMode);
        }
    }

    @Override
    public void onPause() {
        // Only RESUMED is cleared here; RUNNING stays set until onStop or onUserLeaveHint.
        stateFlags &= ~FLAG_RESUMED;
        super.onPause();
        // getSystemUiController creates the controller on first use, so this works even if nothing
        // asked for it earlier.
        getSystemUiController().setFlags(4, 0);
    }

    @Override
    public void onResume() {
        stateFlags |= FLAG_RESUMED | FLAG_RUNNING;
        super.onResume();
    }

    @Override
    public void onStart() {
        stateFlags |= FLAG_STARTED;
        super.onStart();
    }

    @Override
    public void onStop() {
        // RESUMED is not touched because Android always runs onPause, which clears it, before
        // onStop.
        stateFlags &= ~(FLAG_STARTED | FLAG_RUNNING);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        stateFlags &= ~FLAG_RUNNING;
        super.onUserLeaveHint();
    }

    public final boolean isStarted() {
        // True from onStart until the next onStop.
        return (stateFlags & FLAG_STARTED) != 0;
    }

    public final SystemUiController getSystemUiController() {
        if (systemUiController == null) {
            systemUiController = new SystemUiController(getWindow());
        }
        return systemUiController;
    }
}
