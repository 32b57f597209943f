package hyperion;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;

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
        BiometricPromptUtils.authenticate(host, new BiometricPrompt.Builder(host).setTitle(title).setSubtitle(subtitle),
                onSuccess, onFailure);
    }
}
