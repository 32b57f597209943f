package hyperion;

import java.security.SecureRandom;

import at.favre.lib.crypto.bcrypt.BCrypt;

/**
 * Salted password hashing with BCrypt (at.favre.lib's bcrypt does the work): hash() gives the
 * formatted hash ("$2a$06$" + salt + hash, radix-64) as bytes of {@link #charset}; HashVerifier
 * checks a password against it.
 */
public final class PasswordHasher {
    /** The BCrypt cost (log2 of the rounds) of the hashes made here. */
    static final int COST = 6;

    public final HashVersion version;
    public final Object random;
    public final LengthStrategy lengthStrategy;
    public final Object charset = CharsetDefaults.DEFAULT_CHARSET;
    private final BCrypt.Hasher hasher;

    public PasswordHasher(HashVersion version, SecureRandom random, LengthStrategy lengthStrategy) {
        this.version = version;
        this.random = random;
        this.lengthStrategy = lengthStrategy;
        this.hasher = BCrypt.with(version.version, random, lengthStrategy);
    }

    /** salt must be 16 bytes. */
    public final byte[] hash(byte[] salt, byte[] password) {
        return hasher.hash(COST, salt, password);
    }
}
