/*
 * Implements the launcher's user lookups on the platform's UserManager in one of two modes. Before
 * enableAndResetCache runs, both maps are null and every call asks UserManager. Afterwards,
 * profiles, serial numbers and UserKeys come from two maps built together: one from serial number
 * to user, and one from user to UserKey. Every read and the rebuild lock on this object, so a
 * reader sees either no maps or complete ones.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.ArrayMap;

import hyperion.SerialUserMap;
import hyperion.UserKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * UserManagerCompat on the platform's UserManager. Until enableAndResetCache fills the maps, every
 * lookup asks UserManager directly. Profiles other than the running user get profileType.
 */
public class UserManagerCompatVP extends UserManagerCompat {
    protected final UserManager mUserManager;
    protected final android.content.pm.PackageManager mPm;
    protected final int profileType;
    protected SerialUserMap mUsers;
    protected ArrayMap<UserHandle, UserKey> mUserToSerialMap;

    public UserManagerCompatVP(Context context, int profileType) {
        mUserManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        mPm = context.getPackageManager();
        this.profileType = profileType;
    }

    @Override
    public void enableAndResetCache() {
        // Both maps are replaced, not cleared, inside one lock, so a profile that was removed
        // since the last call disappears from both.
        synchronized (this) {
            mUsers = new SerialUserMap();
            mUserToSerialMap = new ArrayMap<>();
            List<UserHandle> users = mUserManager.getUserProfiles();
            // A null profile list leaves the maps empty but non-null, so later lookups find
            // nothing instead of falling back to UserManager.
            if (users != null) {
                for (UserHandle user : users) {
                    long serial = mUserManager.getSerialNumberForUser(user);
                    mUsers.put(serial, user);
                    mUserToSerialMap.put(user, new UserKey(
                            Process.myUserHandle().equals(user) ? UserKey.TYPE_MAIN : profileType, serial));
                }
            }
        }
    }

    @Override
    public List<UserHandle> getUserProfiles() {
        synchronized (this) {
            if (mUsers != null) {
                // Returns a copy of the cached users, so callers cannot change the map through the
                // returned list.
                return new ArrayList<>(mUserToSerialMap.keySet());
            }
        }
        // This fallback runs outside the lock, and a null from UserManager becomes an empty list.
        List<UserHandle> users = mUserManager.getUserProfiles();
        return users == null ? Collections.emptyList() : users;
    }

    @Override
    public long getSerialNumberForUser(UserHandle user) {
        synchronized (this) {
            if (mUserToSerialMap != null) {
                UserKey key = mUserToSerialMap.get(user);
                // Once the cache is on, a user missing from it gets serial 0 instead of a
                // UserManager lookup.
                return key == null ? 0 : key.serialNumber;
            }
        }
        return mUserManager.getSerialNumberForUser(user);
    }

    @Override
    public UserHandle getUserForSerialNumber(long serialNumber) {
        synchronized (this) {
            if (mUsers != null) {
                return mUsers.get(serialNumber);
            }
        }
        return mUserManager.getUserForSerialNumber(serialNumber);
    }

    @Override
    public UserKey getUserIconInfo(UserHandle user) {
        synchronized (this) {
            if (mUserToSerialMap != null) {
                // Unlike the serial lookup, a miss here falls through to building a fresh UserKey
                // from UserManager.
                UserKey key = mUserToSerialMap.get(user);
                if (key != null) {
                    return key;
                }
            }
        }
        return new UserKey(Process.myUserHandle().equals(user) ? UserKey.TYPE_MAIN : profileType,
                mUserManager.getSerialNumberForUser(user));
    }

    @Override
    public CharSequence getBadgedLabelForUser(CharSequence label, UserHandle user) {
        // With no user, the label comes back without a badge.
        if (user == null) {
            return label;
        }
        return mPm.getUserBadgedLabel(label, user);
    }

    @Override
    public boolean isQuietModeEnabled(UserHandle user) {
        return mUserManager.isQuietModeEnabled(user);
    }

    @Override
    public boolean isUserUnlocked(UserHandle user) {
        return mUserManager.isUserUnlocked(user);
    }

    @Override
    public boolean isAnyProfileQuietModeEnabled() {
        // The running user is skipped; the loop returns true at the first other profile in quiet
        // mode and false when there is none.
        for (UserHandle user : getUserProfiles()) {
            if (!Process.myUserHandle().equals(user) && isQuietModeEnabled(user)) {
                return true;
            }
        }
        return false;
    }
}
