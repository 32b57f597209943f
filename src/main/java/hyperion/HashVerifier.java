package hyperion;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Base64;

/** Checks a password against a hash made by {@link PasswordHasher}. */
public final class HashVerifier {
    public final Charset charset = CharsetDefaults.DEFAULT_CHARSET;

    public final VerifyResult verify(byte[] password, byte[] storedHash) {
        String[] parts = new String(storedHash, charset).split("\\$");
        // "$version$salt$hash" splits into "", version, salt, hash.
        if (parts.length != 4) {
            return new VerifyResult(false, false);
        }
        try {
            byte[] salt = Base64.getDecoder().decode(parts[2]);
            byte[] expected = Base64.getDecoder().decode(parts[3]);
            byte[] actual = PasswordHasher.derive(new LengthStrategy(28).apply(password), salt);
            return new VerifyResult(MessageDigest.isEqual(expected, actual), true);
        } catch (IllegalArgumentException e) {
            return new VerifyResult(false, false);
        }
    }
}
