package hyperion;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Salted password hashing (PBKDF2 with HMAC-SHA256 of the platform). hash() gives
 * "$version$salt$hash" with base-64 parts, as bytes of {@link #charset}; HashVerifier reads it
 * back.
 */
public final class PasswordHasher {
    static final int ITERATIONS = 10000;
    static final int KEY_BITS = 256;

    public final HashVersion version;
    public final Object random;
    public final LengthStrategy lengthStrategy;
    public final Object charset = CharsetDefaults.DEFAULT_CHARSET;

    public PasswordHasher(HashVersion version, SecureRandom random, LengthStrategy lengthStrategy) {
        this.version = version;
        this.random = random;
        this.lengthStrategy = lengthStrategy;
    }

    public final byte[] hash(byte[] salt, byte[] password) {
        byte[] key = derive(lengthStrategy.apply(password), salt);
        Base64.Encoder encoder = Base64.getEncoder().withoutPadding();
        String text = "$" + version.tag + "$" + encoder.encodeToString(salt) + "$" + encoder.encodeToString(key);
        return text.getBytes((Charset) charset);
    }

    static byte[] derive(byte[] password, byte[] salt) {
        char[] chars = new char[password.length];
        for (int i = 0; i < password.length; i++) {
            chars[i] = (char) (password[i] & 0xff);
        }
        PBEKeySpec spec = new PBEKeySpec(chars, salt, ITERATIONS, KEY_BITS);
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (java.security.NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new IllegalStateException(e);
        } finally {
            spec.clearPassword();
            java.util.Arrays.fill(chars, '\0');
        }
    }
}
