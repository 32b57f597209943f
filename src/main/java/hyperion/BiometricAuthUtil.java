/*
 * Reads back which authentication type a successful biometric prompt result used, straight from
 * the platform result.
 */
package hyperion;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricAuthUtil
{
  public static int getAuthenticationType(BiometricPrompt.AuthenticationResult paramAuthenticationResult)
  {
    return paramAuthenticationResult.getAuthenticationType();
  }
}
