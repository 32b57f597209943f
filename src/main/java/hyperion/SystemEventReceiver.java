/*
 * One broadcast receiver class serving several system events. The `kind` given at construction
 * selects what `onReceive` does and what type `payload` is cast to. A mismatched payload fails
 * with a `ClassCastException`. Depending on the kind, it forwards the intent, moves clock icons to
 * a new time zone, or refreshes the date and launches background work. It can also return the
 * launcher to its normal state, rebind the overlay connections, refresh the theme, update icons
 * and dashboard visibility after package or date changes, or record screen-off and unlock.
 */
package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.CustomAppFilter;
import projekt.launcher.utils.DynamicIconProvider;

public final class SystemEventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object payload;

    public SystemEventReceiver(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int sourceLine = this.kind;
        // Starts at 3 because the "icon_pack_dashboards" branch below leaves `i` untouched, so
        // that preference maps to 3.
        int i = 3;
        Object holder = this.payload;
        switch (sourceLine) {
            case 0:
                ((IntentHandler) holder).handleIntent(intent);
                return;
            case 1: {
                // A missing "time-zone" extra falls back to the device's default zone.
                String stringExtra = intent.getStringExtra("time-zone");
                TimeZone timeZone = stringExtra == null ? TimeZone.getDefault() : TimeZone.getTimeZone(stringExtra);
                // Drawables without a `clockIcon` are skipped. Each updated one is invalidated so
                // it redraws with the new zone.
                for (ClockDrawable clockDrawable : (Set<ClockDrawable>) ((ClockIconTracker) holder).clockDrawables) {
                    ClockIconDrawable clockIconDrawable = clockDrawable.clockIcon;
                    if (clockIconDrawable != null) {
                        clockIconDrawable.calendar.setTimeZone(timeZone);
                        clockDrawable.invalidateSelf();
                    }
                }
                return;
            }
            // Same handling as kind 1.
            case 2: {
                String stringExtra2 = intent.getStringExtra("time-zone");
                TimeZone timeZone2 = stringExtra2 == null ? TimeZone.getDefault() : TimeZone.getTimeZone(stringExtra2);
                for (ClockDrawable clockDrawable2 : (Set<ClockDrawable>) ((ClockIconTracker) holder).clockDrawables) {
                    ClockIconDrawable clockIconDrawable2 = clockDrawable2.clockIcon;
                    if (clockIconDrawable2 != null) {
                        clockIconDrawable2.calendar.setTimeZone(timeZone2);
                        clockDrawable2.invalidateSelf();
                    }
                }
                return;
            }
            case 3: {
                LocalDate now = LocalDate.now();
                // Only the day of the month is compared. A change between two dates with the same
                // day number (the 5th to the 5th of the next month) leaves `currentDate` as it is
                // and launches nothing.
                if (now.getDayOfMonth() != ((DynamicIconProvider) holder).currentDate.getDayOfMonth()) {
                    ((DynamicIconProvider) holder).currentDate = now;
                    LauncherAppState appState = LauncherAppState.getInstance(context);
                    BaseLauncher baseLauncher = appState.callbacks;
                    // The background job starts only when the registered callbacks object is a
                    // `ProjektLauncher`, because its scope is what the job is launched in.
                    ProjektLauncher projektLauncher = baseLauncher instanceof ProjektLauncher ? (ProjektLauncher) baseLauncher : null;
                    if (projektLauncher != null) {
                        LauncherUtils.launch(PrefsHolder.getScope(projektLauncher), DispatchersProvider.dispatcher, 0, new SuggestionsExportCoroutine(appState, context, null, 3), 2);
                    }
                }
                return;
            }
            case 4: {
                BaseLauncher baseLauncher2 = (BaseLauncher) holder;
                // The launcher is sent to `NORMAL` only when no overlay is active. Otherwise the
                // broadcast is ignored.
                if (baseLauncher2.activeOverlay == null) {
                    baseLauncher2.stateManager.goToState(LauncherState.NORMAL);
                }
                return;
            }
            case 5: {
                final LauncherOverlayHost launcherOverlayHost = (LauncherOverlayHost) holder;
                Uri data = intent.getData();
                // For a package URI the scheme-specific part is the package name, so only changes
                // to that one search package go further. An intent without data is ignored.
                if (data == null || !"com.google.android.googlequicksearchbox".equals(data.getSchemeSpecificPart())) {
                    return;
                }
                // Both connections are unbound and the service state is refreshed before any
                // reconnect. A reconnect happens only when bit 2 of `activityState` is set.
                launcherOverlayHost.overlayConnection.unbind();
                launcherOverlayHost.launcherConnection.unbind();
                LauncherOverlayHost.refreshServiceState(context);
                if ((launcherOverlayHost.activityState & 2) != 0) {
                    launcherOverlayHost.reconnect();
                }
                return;
            }
            case 6: {
                ThemeController themeController = (ThemeController) holder;
                // Both dispatchers are read, but only the IO one is used for the launch.
                CoroutineDispatcher defaultDispatcher = DispatchersProvider.dispatcher;
                CoroutineDispatcher backgroundDispatcher = DispatchersProvider.IO;
                ThemeRefreshJob refreshJob = new ThemeRefreshJob(themeController, false, null);
                LauncherUtils.launch(AppScope.scope, backgroundDispatcher, 0, refreshJob, 2);
                return;
            }
            case 7: {
                final ProjektLauncher projektLauncher2 = (ProjektLauncher) holder;
                String action2 = intent.getAction();
                if (action2 != null) {
                    // `DATE_CHANGED` only re-applies the icon pack. The three package actions fall
                    // through to the dashboard update below. Any other action, or a null action,
                    // does nothing.
                    switch (action2) {
                        case "android.intent.action.DATE_CHANGED": {
                            FolderCache iconManager = LauncherAppState.getInstance(projektLauncher2).getFolderCache();
                            HashSet registry = App.listeners;
                            // Re-applies the icon pack currently saved in preferences, so
                            // date-dependent icons are rebuilt.
                            iconManager.setIconPack(PrefsHolder.getPrefs().getIconPack(), true);
                            return;
                        }
                        case "android.intent.action.PACKAGE_CHANGED":
                        case "android.intent.action.PACKAGE_ADDED":
                        case "android.intent.action.PACKAGE_REMOVED":
                            break;
                        default:
                            return;
                    }
                    IconPackAdapter iconPackAdapter = projektLauncher2.launcherState;
                    // The adapter is notified only when `reloadItems` reports that its list
                    // changed.
                    if (iconPackAdapter != null && iconPackAdapter.reloadItems()) {
                        iconPackAdapter.notifyDataSetChanged();
                    }
                    HashSet registry = App.listeners;
                    // An absent preference counts as "no_dashboards".
                    final String string = PrefsHolder.getPrefs().preferences.getString("pref_hidden_dashboards", "no_dashboards");
                    // The preference maps to a mode: "no_dashboards" gives 0,
                    // "substratum_dashboards" 1, "all_dashboards" 2, "icon_pack_dashboards" keeps
                    // 3, and any other value gives -1. Mode -1 changes no visibility.
                    switch (string) {
                        case "no_dashboards":
                            i = 0;
                            break;
                        case "substratum_dashboards":
                            i = 1;
                            break;
                        case "all_dashboards":
                            i = 2;
                            break;
                        case "icon_pack_dashboards":
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    // Modes 0 and 2 treat icon packs and themes as one group, hidden unless the
                    // mode is "no_dashboards". Mode 0 shows them all and mode 2 hides them all.
                    switch (i) {
                        case 0:
                        case 2: {
                            ArrayList iconPackActivities = com.android.launcher3.Utilities.getIconPacks(context);
                            // Flag 128 is `PackageManager.GET_META_DATA`. The query lists
                            // activities that answer the "projekt.substratum.THEME" action.
                            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent("projekt.substratum.THEME"), 128);
                            // The set merges the two lists, so a component that is both an icon
                            // pack and a theme is updated once.
                            HashSet<ComponentName> components = new HashSet<>();
                            for (ResolveInfo resolveInfo : (ArrayList<ResolveInfo>) iconPackActivities) {
                                ActivityInfo activityInfo = resolveInfo.activityInfo;
                                ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                                if (!components.contains(componentName)) {
                                    components.add(componentName);
                                }
                            }
                            for (ResolveInfo resolveInfo2 : queryIntentActivities) {
                                ActivityInfo activityInfo2 = resolveInfo2.activityInfo;
                                ComponentName componentName2 = new ComponentName(activityInfo2.packageName, activityInfo2.name);
                                if (!components.contains(componentName2)) {
                                    components.add(componentName2);
                                }
                            }
                            for (ComponentName componentName3 : components) {
                                // `LauncherAppState.peekInstance()` is called for every component,
                                // so it must already exist when this broadcast arrives.
                                CustomAppFilter.setHidden(LauncherAppState.peekInstance().callbacks, componentName3.flattenToString(), !string.equals("no_dashboards"));
                            }
                            break;
                        }
                        // Modes 1 and 3 set the two groups apart. Icon packs are hidden only under
                        // "icon_pack_dashboards", and themes are hidden under any other value.
                        // Mode 1 shows icon packs and hides themes; mode 3 does the reverse.
                        case 1:
                        case 3: {
                            ArrayList iconPackActivities = com.android.launcher3.Utilities.getIconPacks(context);
                            HashSet<ComponentName> iconPackComponents = new HashSet<>();
                            for (ResolveInfo resolveInfo : (ArrayList<ResolveInfo>) iconPackActivities) {
                                ActivityInfo activityInfo3 = resolveInfo.activityInfo;
                                ComponentName componentName4 = new ComponentName(activityInfo3.packageName, activityInfo3.name);
                                if (!iconPackComponents.contains(componentName4)) {
                                    iconPackComponents.add(componentName4);
                                }
                            }
                            for (ComponentName componentName5 : iconPackComponents) {
                                CustomAppFilter.setHidden(LauncherAppState.peekInstance().callbacks, componentName5.flattenToString(), string.equals("icon_pack_dashboards"));
                            }
                            // Themes are applied after icon packs, so a component in both lists
                            // ends with the theme setting.
                            List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(new Intent("projekt.substratum.THEME"), 128);
                            HashSet<ComponentName> themeComponents = new HashSet<>();
                            for (ResolveInfo resolveInfo2 : queryIntentActivities2) {
                                ActivityInfo activityInfo4 = resolveInfo2.activityInfo;
                                ComponentName componentName6 = new ComponentName(activityInfo4.packageName, activityInfo4.name);
                                if (!themeComponents.contains(componentName6)) {
                                    themeComponents.add(componentName6);
                                }
                            }
                            for (ComponentName componentName7 : themeComponents) {
                                CustomAppFilter.setHidden(LauncherAppState.peekInstance().callbacks, componentName7.flattenToString(), !string.equals("icon_pack_dashboards"));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                // "SCREEN_OFF" sets `wasAttached`, "USER_PRESENT" clears it, and any other action
                // leaves it as it was.
                WorkspaceScrim scrim2 = (WorkspaceScrim) holder;
                String action3 = intent.getAction();
                if ("android.intent.action.SCREEN_OFF".equals(action3)) {
                    scrim2.wasAttached = true;
                } else if ("android.intent.action.USER_PRESENT".equals(action3)) {
                    scrim2.wasAttached = false;
                }
                return;
            }
        }
    }
}
