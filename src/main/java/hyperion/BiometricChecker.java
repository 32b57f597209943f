package hyperion;

import android.content.Context;

/**
 * The context the biometric status checks run against (BiometricManager's injector and, below
 * API 30, the fingerprint checker).
 */
public final class BiometricChecker {
    public final Context context;

    public BiometricChecker(Context context, int flags) {
        this.context = context;
    }
}
