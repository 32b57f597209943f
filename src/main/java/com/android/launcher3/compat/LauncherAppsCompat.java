/*
 * A single shared wrapper around the platform's LauncherApps service that the rest of the launcher
 * reaches through getInstance. Lookups, launches and enabled checks pass straight to LauncherApps
 * for the given user. The launcher's own OnAppsChangedCallbackCompat listeners are never
 * registered directly: each is wrapped in a LauncherApps.Callback that forwards every event
 * unchanged. The pairing between listener and wrapper is kept in a map, so
 * removeOnAppsChangedCallback can find and unregister the exact wrapper that
 * addOnAppsChangedCallback registered.
 */
package com.android.launcher3.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.ArrayMap;

import java.util.List;

/**
 * The launcher's access to the platform's LauncherApps: launchable activities per user, starting
 * them, and the package-change callbacks the model listens to.
 */
public class LauncherAppsCompat {
    /**
     * LOCK guards the lazy creation, so threads that call getInstance for the first time at the
     * same moment all get the same instance.
     */
    private static final Object LOCK = new Object();
    private static LauncherAppsCompat instance;

    public static LauncherAppsCompat getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application context is kept so the shared instance does not hold on to an
                // activity; the given context is used only when getApplicationContext returns
                // null.
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance = new LauncherAppsCompat(app);
            }
            return instance;
        }
    }

    protected final LauncherApps mLauncherApps;
    protected final Context mContext;
    /**
     * Keyed by the caller's callback, valued by the platform callback made for it; ArrayMap is not
     * thread-safe, so every access locks the map itself.
     */
    private final ArrayMap<OnAppsChangedCallbackCompat, WrappedCallback> mCallbacks = new ArrayMap<>();

    public LauncherAppsCompat(Context context) {
        mContext = context;
        mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        return mLauncherApps.getActivityList(packageName, user);
    }

    public LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
        return mLauncherApps.resolveActivity(intent, user);
    }

    /**
     * A null component returns null without asking the platform; otherwise the lookup uses an
     * ACTION_MAIN intent aimed at that component.
     */
    public LauncherActivityInfo resolveActivity(ComponentName component, UserHandle user) {
        if (component == null) {
            return null;
        }
        return mLauncherApps.resolveActivity(new Intent(Intent.ACTION_MAIN).setComponent(component), user);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags, UserHandle user) {
        try {
            ApplicationInfo info = mLauncherApps.getApplicationInfo(packageName, flags, user);
            // A package that is present but not flagged installed, or is disabled, is treated like
            // an unknown one: both return null rather than an info.
            return (info.flags & ApplicationInfo.FLAG_INSTALLED) == 0 || !info.enabled ? null : info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void startActivityForProfile(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
        mLauncherApps.startMainActivity(component, user, sourceBounds, opts);
    }

    public void showAppDetailsForProfile(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
        mLauncherApps.startAppDetailsActivity(component, user, sourceBounds, opts);
    }

    public boolean isPackageEnabledForProfile(String packageName, UserHandle user) {
        return mLauncherApps.isPackageEnabled(packageName, user);
    }

    public boolean isActivityEnabledForProfile(ComponentName component, UserHandle user) {
        return mLauncherApps.isActivityEnabled(component, user);
    }

    public void addOnAppsChangedCallback(OnAppsChangedCallbackCompat callback) {
        // Each add builds a new wrapper; adding the same callback twice replaces its map entry, so
        // a later remove unregisters only the newest wrapper.
        WrappedCallback wrapped = new WrappedCallback(callback);
        synchronized (mCallbacks) {
            mCallbacks.put(callback, wrapped);
        }
        // the callbacks run on the main thread, also when registered from a worker's thread
        mLauncherApps.registerCallback(wrapped, new android.os.Handler(android.os.Looper.getMainLooper()));
    }

    /**
     * Looks up the platform wrapper paired with this callback, since LauncherApps can only
     * unregister the object that was originally registered.
     */
    public void removeOnAppsChangedCallback(OnAppsChangedCallbackCompat callback) {
        WrappedCallback wrapped;
        synchronized (mCallbacks) {
            wrapped = mCallbacks.remove(callback);
        }
        // A callback that was never added, or was already removed, finds no wrapper, and nothing
        // is unregistered.
        if (wrapped != null) {
            mLauncherApps.unregisterCallback(wrapped);
        }
    }

    /** What the model hears when packages of a user change. */
    public interface OnAppsChangedCallbackCompat {
        void onPackageRemoved(String packageName, UserHandle user);

        void onPackageAdded(String packageName, UserHandle user);

        void onPackageChanged(String packageName, UserHandle user);

        void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing);

        void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing);

        void onPackagesSuspended(String[] packageNames, UserHandle user);

        void onPackagesUnsuspended(String[] packageNames, UserHandle user);

        void onShortcutsChanged(String packageName, List<ShortcutInfo> shortcuts, UserHandle user);
    }

    /**
     * Adapts the platform's abstract Callback to the launcher's interface: each override passes
     * its arguments through unchanged to the one wrapped callback.
     */
    private static final class WrappedCallback extends LauncherApps.Callback {
        private final OnAppsChangedCallbackCompat callback;

        WrappedCallback(OnAppsChangedCallbackCompat callback) {
            this.callback = callback;
        }

        @Override
        public void onPackageRemoved(String packageName, UserHandle user) {
            callback.onPackageRemoved(packageName, user);
        }

        @Override
        public void onPackageAdded(String packageName, UserHandle user) {
            callback.onPackageAdded(packageName, user);
        }

        @Override
        public void onPackageChanged(String packageName, UserHandle user) {
            callback.onPackageChanged(packageName, user);
        }

        @Override
        public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
            callback.onPackagesAvailable(packageNames, user, replacing);
        }

        @Override
        public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
            callback.onPackagesUnavailable(packageNames, user, replacing);
        }

        @Override
        public void onPackagesSuspended(String[] packageNames, UserHandle user) {
            callback.onPackagesSuspended(packageNames, user);
        }

        @Override
        public void onPackagesUnsuspended(String[] packageNames, UserHandle user) {
            callback.onPackagesUnsuspended(packageNames, user);
        }

        @Override
        public void onShortcutsChanged(String packageName, List<ShortcutInfo> shortcuts, UserHandle user) {
            callback.onShortcutsChanged(packageName, shortcuts, user);
        }
    }
}
