package hyperion;

import android.content.Context;

/**
 * The private space's state kept by the launcher: whether the user has used the private space from
 * the launcher (an app installed into it from an icon's popup), stored with the launcher's
 * preferences.
 */
public final class PrivateSpaceHelper {
    public static final String KEY_PRIVATE_SPACE_ACCESSED = "pref_private_space_accessed";

    private PrivateSpaceHelper() {
    }

    public static void setPrivateSpaceAccessed(Context context, boolean accessed) {
        PrefsHolder.getInstance().preferences.edit().putBoolean(KEY_PRIVATE_SPACE_ACCESSED, accessed).apply();
    }
}
