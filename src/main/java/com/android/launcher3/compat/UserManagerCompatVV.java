/*
 * Rebuilds the launcher's cached view of the device's user profiles from per-user information that
 * LauncherApps reports. enableAndResetCache replaces both inherited maps inside one lock: one map
 * goes from serial number to user handle, and the other goes from handle to a UserKey pairing a
 * profile-type code with that serial.
 */
package com.android.launcher3.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Build;
import android.os.UserHandle;
import android.util.ArrayMap;

import hyperion.SerialUserMap;
import hyperion.UserKey;

import java.util.List;

@TargetApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
public class UserManagerCompatVV extends UserManagerCompatVP {
    private final LauncherApps launcherApps;

    public UserManagerCompatVV(Context context) {
        super(context, 0);
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    @Override
    public final void enableAndResetCache() {
        synchronized (this) {
            // Fresh maps are assigned rather than cleared, so a profile that has disappeared since
            // the last reset is dropped from both maps.
            mUsers = new SerialUserMap();
            mUserToSerialMap = new ArrayMap<>();
            List<UserHandle> profiles = mUserManager.getUserProfiles();
            if (profiles != null) {
                for (final UserHandle user : profiles) {
                    final LauncherUserInfo info = launcherApps.getLauncherUserInfo(user);
                    // A profile with no LauncherUserInfo is left out of both maps, so lookups for
                    // it find nothing.
                    if (info == null) {
                        continue;
                    }
                    // 1 = managed profile, 2 = private profile, 0 = any other user type
                    final int userType;
                    switch (info.getUserType()) {
                        case "android.os.usertype.profile.MANAGED" -> userType = 1;
                        case "android.os.usertype.profile.PRIVATE" -> userType = 2;
                        default -> userType = 0;
                    }
                    final long serialNumber = info.getUserSerialNumber();
                    // If two handles report the same serial, the later handle replaces the earlier
                    // one in mUsers.
                    mUsers.put(serialNumber, user);
                    final UserKey key = new UserKey(userType, serialNumber);
                    mUserToSerialMap.put(user, key);
                }
            }
        }
    }
}
