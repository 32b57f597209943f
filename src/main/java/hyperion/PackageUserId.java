package hyperion;

import android.os.UserHandle;

/**
 * A package of one user, used as a set key. It is mutable so that one key can be reused for
 * lookups; hash must be set again after packageName or user change.
 */
public final class PackageUserId {
    public String packageName;
    public UserHandle user;
    public int hash;

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PackageUserId)) {
            return false;
        }
        PackageUserId other = (PackageUserId) obj;
        return java.util.Objects.equals(packageName, other.packageName) && java.util.Objects.equals(user, other.user);
    }
}
