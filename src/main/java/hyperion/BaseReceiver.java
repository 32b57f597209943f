package hyperion;

import android.os.CancellationSignal;

/**
 * AndroidX Biometric's cancellation signal provider: holds the signals a running authentication
 * listens to; reset cancels them, which stops the authentication, and drops them.
 */
public class BaseReceiver {
    public CancellationSignal biometricSignal;
    public androidx.core.os.CancellationSignal fingerprintSignal;

    public void reset() {
        if (biometricSignal != null) {
            biometricSignal.cancel();
            biometricSignal = null;
        }
        if (fingerprintSignal != null) {
            fingerprintSignal.cancel();
            fingerprintSignal = null;
        }
    }
}
