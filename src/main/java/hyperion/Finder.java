package hyperion;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.List;

/** Helpers of LauncherTask: the items a Scroller shows, and the biometric prompt of a setting. */
public final class Finder {
    private Finder() {
    }

    /** The items the scroller shows at position. */
    public static List find(Scroller scroller, Object unused, int position, Object unused2) {
        return scroller.itemsAt(position);
    }

    /**
     * Shows the system's biometric prompt (device credential accepted too) with the given title
     * and subtitle; onSuccess runs once the user is authenticated, onFailure (when given) when the
     * prompt ends with an error or is cancelled.
     */
    public static void addSetting(Activity host, String title, String subtitle, Task onSuccess, Task onFailure, int mask) {
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(host).setTitle(title).setSubtitle(subtitle);
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        } else {
            builder.setDeviceCredentialAllowed(true);
        }
        builder.build().authenticate(new CancellationSignal(), host.getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        onSuccess.run();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (onFailure != null) {
                            onFailure.run();
                        }
                    }
                });
    }
}
