/*
 * Decides which components the app drawer shows, and updates the set of hidden dashboards.
 * shouldShowApp reads two string sets from the shared preferences, "all_apps_hide" and
 * "all_dashboards_hide". It rejects a component whose flattened name is in either set, and it also
 * rejects the launcher's own activity. setHidden rewrites "all_dashboards_hide" and then refreshes
 * the launcher through PrefsHolder, so the filter reads the new set on its next call.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.launcher3.AppFilter;

import hyperion.BaseLauncher;
import hyperion.DefaultLockedApps;
import hyperion.PrefsHolder;

import java.util.HashSet;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class CustomAppFilter extends AppFilter {

    /**
     * The launcher's own activity, built from the context; shouldShowApp returns false for it
     * whatever the preferences hold.
     */
    public final ComponentName launcherComponent;

    public CustomAppFilter(Context context) {
        this.launcherComponent = new ComponentName(context, ProjektLauncher.class);
    }

    @Override
    public final boolean shouldShowApp(ComponentName componentName) {
        HashSet sharedHashSet = App.listeners;
        SharedPreferences prefs = PrefsHolder.getInstance().preferences;
        DefaultLockedApps emptySet = DefaultLockedApps.INSTANCE;
        return !prefs.getStringSet("all_apps_hide", emptySet)
            .contains(componentName.flattenToString())
            && !PrefsHolder.getInstance().preferences.getStringSet("all_dashboards_hide", emptySet)
            .contains(componentName.flattenToString()) && !componentName.equals(this.launcherComponent);
    }

    /**
     * Adds the package to or removes it from the hidden dashboards and refreshes the launcher.
     */
    public static final void setHidden(BaseLauncher baseLauncher, String packageName,
        boolean toHide) {
        HashSet sharedHashSet = App.listeners;
        // The set is copied into a mutable set because a set returned by getStringSet must not be
        // changed in place. Adding an entry that is already there, or removing one that is absent,
        // leaves the set unchanged.
        Set createSetBuilder = kotlin.collections.CollectionsKt.toMutableSet(
            PrefsHolder.getInstance().preferences.getStringSet("all_dashboards_hide", DefaultLockedApps.INSTANCE));
        if (toHide) {
            createSetBuilder.add(packageName);
        } else {
            createSetBuilder.remove(packageName);
        }
        SharedPreferences.Editor edit = PrefsHolder.getInstance().preferences.edit();
        edit.putStringSet("all_dashboards_hide", createSetBuilder);
        // commit writes synchronously, so the refresh below sees the new set.
        edit.commit();
        PrefsHolder.refresh(baseLauncher);
    }
}
