/*
 * Sorts AppInfo entries by three keys in turn, and each key is only consulted when every earlier
 * one ties. The locale collator compares titles, ComponentName compares components, and a final
 * step sets the order of users.
 */
package hyperion;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.compat.UserManagerCompat;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders apps by label, then by component, then by user: the device's own user first, other
 * profiles by serial number.
 */
public final class AppComparator2 implements Comparator<AppInfo> {
    /**
     * A Collator for the default locale, so titles compare by language rules rather than by raw
     * char codes.
     */
    public final Collator collator = Collator.getInstance();
    public final UserManagerCompat userManager;
    public final UserHandle myUser = Process.myUserHandle();

    public AppComparator2(Context context) {
        userManager = UserManagerCompat.getInstance(context);
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        // String.valueOf turns a null title into the text "null", so apps without a title still
        // compare.
        int result = collator.compare(String.valueOf(a.title), String.valueOf(b.title));
        if (result != 0) {
            return result;
        }
        // With equal titles, for example two apps both titled "Mail" in com.a and com.b, the one
        // in com.a comes first.
        result = a.componentName.compareTo(b.componentName);
        if (result != 0) {
            return result;
        }
        // When a belongs to the calling process's user, a sorts first. Otherwise the users are
        // ordered by their serial numbers.
        if (myUser.equals(a.user)) {
            return -1;
        }
        return Long.compare(userManager.getSerialNumberForUser(a.user), userManager.getSerialNumberForUser(b.user));
    }
}
