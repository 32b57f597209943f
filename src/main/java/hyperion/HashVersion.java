package hyperion;

import at.favre.lib.crypto.bcrypt.BCrypt;

/** The BCrypt version of the stored password hashes ("$2a$"). */
public final class HashVersion {
    public static final HashVersion PREFERRED = new HashVersion(BCrypt.Version.VERSION_2A);

    public final BCrypt.Version version;

    public HashVersion(BCrypt.Version version) {
        this.version = version;
    }
}
