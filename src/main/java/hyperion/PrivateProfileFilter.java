package hyperion;

import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.function.Predicate;

/** Keeps the user profiles of one type (UserKey.TYPE_*, e.g. 2 the private space). */
public final class PrivateProfileFilter implements Predicate<UserHandle> {
    public final int type;
    public final UserManagerCompat userManager;

    public PrivateProfileFilter(int type, UserManagerCompat userManager) {
        this.type = type;
        this.userManager = userManager;
    }

    @Override
    public boolean test(UserHandle user) {
        return userManager.getUserIconInfo(user).type == type;
    }
}
