package hyperion;

import java.nio.charset.Charset;

import at.favre.lib.crypto.bcrypt.BCrypt;

/** Checks a password against a hash made by {@link PasswordHasher} (bcrypt's Verifyer does it). */
public final class HashVerifier {
    public final Charset charset = CharsetDefaults.DEFAULT_CHARSET;
    private final BCrypt.Verifyer verifyer =
            BCrypt.verifyer(HashVersion.PREFERRED.version, new LengthStrategy(28));

    /** A stored hash that is no BCrypt hash gives a result that is neither verified nor valid. */
    public final VerifyResult verify(byte[] password, byte[] storedHash) {
        BCrypt.Result result = verifyer.verify(password, storedHash);
        return new VerifyResult(result.verified, result.validFormat);
    }
}
