package hyperion;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import projekt.launcher.R;

/**
 * Shows the system's biometric prompt (the device credential is accepted too) over an activity:
 * onSuccess runs when the user is authenticated, onFailure when the prompt ends with an error or is
 * cancelled. mask bit 2 leaves the description out.
 */
public final class BiometricPromptUtils {
    public static void showPrompt(Activity host, String subtitle, String description, Task onSuccess, Task onFailure, int mask) {
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(host)
                .setTitle(host.getString(R.string.pref_biometrics))
                .setSubtitle(subtitle);
        if ((mask & 2) == 0 && description != null) {
            builder.setDescription(description);
        }
        authenticate(host, builder, onSuccess, onFailure);
    }

    /**
     * Shows the prompt the builder describes, accepting the device credential too; onSuccess runs
     * once the user is authenticated, onFailure (when given) when it ends with an error or is
     * cancelled.
     */
    public static void authenticate(Activity host, BiometricPrompt.Builder builder, Task onSuccess, Task onFailure) {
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
