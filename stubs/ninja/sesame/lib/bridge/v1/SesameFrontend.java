/*
 * Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which is not served by any
 * registry. Only what the launcher calls is here. It "connects" only when the Sesame app
 * (ninja.sesame.app.edge) is installed; otherwise it reports not connected.
 */
package ninja.sesame.lib.bridge.v1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** The launcher's entry to Sesame: connection state and Sesame's per-app settings screen. */
public final class SesameFrontend {

    private static final String SESAME_PACKAGE = "ninja.sesame.app.edge";

    private static boolean connected;

    private SesameFrontend() {
    }

    /** Connects when the Sesame app is installed and tells the callback either way. */
    public static void init(Context context, SesameInitOnComplete callback) {
        try {
            context.getPackageManager().getPackageInfo(SESAME_PACKAGE, 0);
            connected = true;
        } catch (PackageManager.NameNotFoundException e) {
            connected = false;
        }
        if (callback == null) {
            return;
        }
        if (connected) {
            callback.onConnect();
        } else {
            callback.onDisconnect();
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    /** Sesame's settings screen for the package's shortcuts; null while not connected. */
    public static Intent createAppConfigIntent(String packageName) {
        if (!connected) {
            return null;
        }
        return new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION")
                .setPackage(SESAME_PACKAGE)
                .putExtra("packageName", packageName);
    }
}
