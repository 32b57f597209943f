package hyperion;

import android.hardware.biometrics.BiometricManager;

/** Tests on a set of allowed authenticators (BiometricManager.Authenticators bits). */
public final class AuthenticatorFlags {
    private AuthenticatorFlags() {
    }

    public static boolean allowsDeviceCredential(int authenticators) {
        return (authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
    }
}
