package projekt.launcher.providers.google.search;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import com.android.launcher3.compat.UserManagerCompat;

import hyperion.PackageUserKey;

/**
 * The app search the search app asks the launcher for: its result URIs name an app by its
 * component ("component") and the user's serial number ("user").
 */
public final class AppSearchProvider {
    private AppSearchProvider() {
    }

    /** The app and user a result URI names. */
    public static PackageUserKey fromUri(Context context, Uri uri) {
        return new PackageUserKey(ComponentName.unflattenFromString(uri.getQueryParameter("component")),
                UserManagerCompat.getInstance(context).getUserForSerialNumber(Long.parseLong(uri.getQueryParameter("user"))));
    }
}
