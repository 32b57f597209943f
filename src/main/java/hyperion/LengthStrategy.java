package hyperion;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import at.favre.lib.crypto.bcrypt.LongPasswordStrategy;

/**
 * What BCrypt does with a password longer than maxLength bytes (bcrypt's LongPasswordStrategy):
 * it is reduced to its SHA-512 digest, cut to maxLength bytes.
 */
public final class LengthStrategy implements LongPasswordStrategy {
    public final int maxLength;

    public LengthStrategy(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public byte[] derive(byte[] password) {
        return apply(password);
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
