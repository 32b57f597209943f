/*
 * Reports whether the device declares face or iris biometric hardware, by checking the matching
 * PackageManager system feature string.
 */
package hyperion;

import android.content.pm.PackageManager;

public abstract class BiometricFeatures {

    public static boolean hasFaceAuth(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.biometrics.face");
    }

    public static boolean hasIrisAuth(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.biometrics.iris");
    }
}
