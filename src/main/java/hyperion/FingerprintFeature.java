/*
 * Asks the given package manager whether the device declares PackageManager.FEATURE_FINGERPRINT.
 */
package hyperion;

import android.content.pm.PackageManager;

/** Whether the device declares fingerprint hardware. */
public final class FingerprintFeature {
    private FingerprintFeature() {
    }

    public static boolean isAvailable(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
