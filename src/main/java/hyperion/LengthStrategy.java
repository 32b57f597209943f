package hyperion;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What to do with a password longer than the hasher takes: longer ones are reduced to their
 * SHA-512 digest, cut to maxLength bytes.
 */
public final class LengthStrategy {
    public final int maxLength;

    public LengthStrategy(int maxLength) {
        this.maxLength = maxLength;
    }

    public final byte[] apply(byte[] password) {
        if (password.length <= maxLength) {
            return password;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(password);
            return java.util.Arrays.copyOf(digest, Math.min(maxLength, digest.length));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
