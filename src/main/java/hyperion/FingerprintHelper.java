/*
 * Static wrappers over the deprecated FingerprintManager API. getManager returns null when the
 * fingerprint feature is absent, so callers must check for null before passing the manager to the
 * two query methods, which call it directly.
 */
package hyperion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

/** The platform FingerprintManager calls: the manager, its hardware and enrolled fingerprints. */
@SuppressWarnings("deprecation")
public final class FingerprintHelper {
    private FingerprintHelper() {
    }

    public static FingerprintManager getManager(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return null;
        }
        return context.getSystemService(FingerprintManager.class);
    }

    public static boolean isHardwareDetected(FingerprintManager fingerprintManager) {
        return fingerprintManager.isHardwareDetected();
    }

    /**
     * Enrollment is a separate question from hardware presence, so callers usually need both
     * checks.
     */
    public static boolean hasEnrolledFingerprints(FingerprintManager fingerprintManager) {
        return fingerprintManager.hasEnrolledFingerprints();
    }
}
