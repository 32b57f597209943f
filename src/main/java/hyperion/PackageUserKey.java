package hyperion;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Arrays;

/**
 * A component together with the user it runs for: the key of the icon cache and of the maps of
 * shortcuts per app. A key made from a package name has an empty class name.
 */
public class PackageUserKey {
    public final ComponentName componentName;
    public final UserHandle user;
    private final int hashCode;

    public PackageUserKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
        hashCode = Arrays.hashCode(new Object[]{componentName, user});
    }

    public PackageUserKey(String packageName, UserHandle user) {
        this(new ComponentName(packageName, ""), user);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PackageUserKey)) {
            return false;
        }
        PackageUserKey other = (PackageUserKey) o;
        return other.componentName.equals(componentName) && other.user.equals(user);
    }

    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user;
    }
}
