/*
 * A single-method contract that takes one X.509 certificate and returns an X.509 certificate.
 */
package hyperion;

import java.security.cert.X509Certificate;

public interface CertificateValidator {
    X509Certificate validate(X509Certificate cert);
}
