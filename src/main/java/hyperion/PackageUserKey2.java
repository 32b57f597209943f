/*
 * A hash key pairing a package name with a UserHandle. equals compares both fields. The hash is
 * computed once in the constructor from the same two values, so changing the public fields after
 * the key is stored in a hash collection makes the cached hash stale.
 */
package hyperion;

import android.os.UserHandle;

import java.util.Arrays;

public final class PackageUserKey2 {
    public String packageName;
    public int hash;
    public UserHandle user;
    public PackageUserKey2(String packageName, UserHandle userHandle) {
        this.packageName = packageName;
        this.user = userHandle;
        this.hash = Arrays.hashCode(new Object[]{packageName, userHandle});
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackageUserKey2)) {
            return false;
        }
        PackageUserKey2 other = (PackageUserKey2) obj;
        return this.packageName.equals(other.packageName) && this.user.equals(other.user);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    /**
     * Uses the package of the item's target component together with the item's user.
     */
    public static PackageUserKey2 fromInfo(ItemInfo info) {
        return new PackageUserKey2(info.getTargetComponent().getPackageName(), info.user);
    }
}
