package hyperion;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

/**
 * The rooted screen lock ("screen_lock_rooted"): a root shell, opened when the lock is chosen or
 * when the launcher starts with it, through which the lock callback turns the screen off.
 */
public final class OverlayHolder {

    /** The lock callback, made when a launcher first attaches. */
    public static OverlayCallback callback;
    static Process shell;

    private OverlayHolder() {
    }

    /** The rooted lock was chosen: opens the root shell (su asks the user for root once). */
    public static void activate(Context context) {
        openShell();
    }

    /** The launcher starts with the rooted lock: opens the root shell ahead of the first lock. */
    public static void showOverlay(Context context) {
        openShell();
    }

    /** Makes the lock callback for the launcher. */
    public static void attach(Context launcher) {
        if (callback == null) {
            callback = new OverlayCallback();
        }
        openShell();
    }

    static void openShell() {
        if (shell != null) {
            return;
        }
        try {
            shell = Runtime.getRuntime().exec("su");
        } catch (IOException e) {
            // No root on this device: the rooted lock can't work.
            Log.w("OverlayHolder", "No root shell", e);
        }
    }
}
