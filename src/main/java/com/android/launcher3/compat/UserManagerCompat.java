package com.android.launcher3.compat;

import android.content.Context;
import android.os.Build;
import android.os.UserHandle;

import hyperion.UserKey;

import java.util.List;

/**
 * The launcher's view of the device's users and profiles: serial numbers for storing a user,
 * quiet mode, and each profile's type. One instance per process, made for the running platform.
 */
public abstract class UserManagerCompat {
    private static final Object LOCK = new Object();
    private static UserManagerCompat instance;

    public static UserManagerCompat getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                        ? new UserManagerCompatVV(app) : new UserManagerCompatVP(app, UserKey.TYPE_WORK);
            }
            return instance;
        }
    }

    /** Rebuilds the serial number maps; called when profiles are added or removed. */
    public abstract void enableAndResetCache();

    public abstract List<UserHandle> getUserProfiles();

    public abstract long getSerialNumberForUser(UserHandle user);

    public abstract UserHandle getUserForSerialNumber(long serialNumber);

    public abstract UserKey getUserIconInfo(UserHandle user);

    public abstract CharSequence getBadgedLabelForUser(CharSequence label, UserHandle user);

    public abstract boolean isQuietModeEnabled(UserHandle user);

    public abstract boolean isUserUnlocked(UserHandle user);

    public abstract boolean isAnyProfileQuietModeEnabled();
}
