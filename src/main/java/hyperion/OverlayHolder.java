package hyperion;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

/**
 * The rooted screen lock ("screen_lock_rooted"): LaunchService runs in the root process, bound as
 * libsu binds a root service (the root process's manager, through RootServiceManagerProxy, binds
 * the service's intent), when the lock is chosen or when the launcher starts with it. The lock
 * callback is the client of its binder, SleepRootProcessProxy, whose notifyChanged turns the
 * screen off.
 */
public final class OverlayHolder {

    /** The client of LaunchService's binder, set once the service is bound. */
    public static SleepRootProcessProxy callback;

    private OverlayHolder() {
    }

    /** The rooted lock was chosen: binds the root service. */
    public static void activate(Context context) {
        bind(context);
    }

    /** The launcher starts with the rooted lock: binds the root service ahead of the first lock. */
    public static void showOverlay(Context context) {
        bind(context);
    }

    /** Binds the root service for the launcher's lock, if it isn't bound yet. */
    public static void attach(Context launcher) {
        bind(launcher);
    }

    static synchronized void bind(Context context) {
        if (callback != null) {
            return;
        }
        RootServiceManagerProxy manager = new RootServiceManagerProxy();
        manager.remote = RootServiceServer.start(context);
        try {
            SleepRootProcessProxy sleep = new SleepRootProcessProxy();
            sleep.remote = manager.bindIntent(new Intent(context, LaunchService.class));
            callback = sleep;
        } catch (RemoteException e) {
            // The root process is gone: the rooted lock can't work.
            Log.w("OverlayHolder", "No root service", e);
        }
    }
}
