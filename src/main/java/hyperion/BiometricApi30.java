package hyperion;

import android.hardware.biometrics.BiometricManager;

/** The platform BiometricManager call of API 30, which takes the allowed authenticators. */
public final class BiometricApi30 {
    private BiometricApi30() {
    }

    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
