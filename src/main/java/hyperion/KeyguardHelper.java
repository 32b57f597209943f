package hyperion;

import android.app.KeyguardManager;
import android.content.Context;

/** The keyguard manager and whether the device is secured by a PIN, pattern or password. */
public final class KeyguardHelper {
    private KeyguardHelper() {
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = getKeyguardManager(context);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }
}
