/*
 * Static forwards to the API 29 BiometricManager: fetch the manager from a context, then ask
 * whether biometric authentication can run.
 */
package hyperion;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

/** The platform BiometricManager calls of API 29. */
public final class BiometricApi29 {
    private BiometricApi29() {
    }

    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    @SuppressWarnings("deprecation")
    public static int canAuthenticate(BiometricManager biometricManager) {
        // The no-argument form, deprecated from API 30, where BiometricApi30 passes authenticators
        // instead.
        return biometricManager.canAuthenticate();
    }
}
