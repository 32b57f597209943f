/*
 * Handles clicks on RemoteViews content hosted by the launcher. onInteraction walks up from the
 * clicked view to the nearest LaunchHostView. If there is no host view, or no target package can
 * be resolved, it starts the pending intent directly. Otherwise it hands a LaunchCallback for the
 * resolved package to launcher.checkThenRun and reports the click as handled.
 * startActivityWithOptions builds launch options from the launcher's transition manager, adds the
 * intent flags, tells the launch delegate about the launch and then starts the pending intent with
 * those options.
 */
package hyperion;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;
import android.widget.RemoteViews;

import com.android.launcher3.LauncherAppTransitionManager;

import java.net.URISyntaxException;
import java.util.HashSet;

import projekt.launcher.App;

public final class LauncherInteractionHandler implements RemoteViews.InteractionHandler {

    public final BaseLauncher launcher;

    public LauncherInteractionHandler(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    public static void startActivityWithOptions
            (LauncherInteractionHandler handler,
                    LaunchHostView hostView, PendingIntent pendingIntent,
                    Pair launchOptions, ComponentName componentName) {
        BaseLauncher activity = handler.launcher;
        // The result is discarded; the call fails with a NullPointerException when transitionHost
        // is null.
        activity.transitionHost.getClass();

        ActivityOptions options = LauncherAppTransitionManager.getActivityLaunchOptions(activity, hostView);

        // When the ATLEAST_U check passes, the options allow the pending intent to start its
        // activity from the background.
        if (com.android.launcher3.Utilities.ATLEAST_U) {
            options.setPendingIntentBackgroundActivityStartMode
                    (ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        options.setPendingIntentLaunchFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HashSet lockedApps = App.listeners;
        // Locked apps are kept out of the recents list when the user asked for it.
        if (PrefsHolder.getPrefs().preferences.getBoolean("hide_locked_apps_on_recents", false)
                && LockedAppChecker.isLocked(handler.launcher, componentName)) {
            // ORs the flag into the current flags so FLAG_ACTIVITY_NEW_TASK set above is kept.
            options.setPendingIntentLaunchFlags
                    (options.getPendingIntentLaunchFlags() | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        CompatHelper.setSplashScreenStyleCompat(options);
        Intent intent = (Intent) launchOptions.first;
        // The delegate gets a copy restricted to the component's package, so setPackage does not
        // change the intent that startPendingIntent receives below.
        Intent packageIntent = new Intent(intent);
        packageIntent.setPackage(componentName.getPackageName());
        handler.launcher.getLaunchDelegate().launchIntent(hostView, packageIntent);

        RemoteViews.startPendingIntent(hostView, pendingIntent, Pair.create(intent
                , options));
    }


    @Override
    public final boolean onInteraction
            (View view, PendingIntent pendingIntent, RemoteViews.RemoteResponse response) {
        LaunchHostView hostView;
        String creatorPackage;
        View current = view;
        // Climbs the parent chain and stops at the first LaunchHostView, or at null, or at a
        // parent that is not a View.
        while (true) {
            hostView = null;
            if (current == null) {
                break;
            } else if (current instanceof LaunchHostView) {
                hostView = (LaunchHostView) current;
                break;
            } else {
                ViewParent parent = current.getParent();
                if (!(parent instanceof View)) {
                    parent = null;
                }
                current = (View) parent;
            }
        }
        if (hostView == null) {
            // No launcher host was found, so the launch uses the view's own options with no lock
            // check or transition.
            return RemoteViews.startPendingIntent(view, pendingIntent, response
                    .getLaunchOptions(view));
        }
        Pair launchOptions = response.getLaunchOptions((View) hostView);
        Intent activityIntent = (Intent) launchOptions.first;

        // Smart suggestions launch on behalf of another app; resolve that app's package from the extras.
        if (ColorUtil.equalsNullable(pendingIntent.getCreatorPackage(), "com.samsung.android" +
                ".smartsuggestions")) {
            // The package comes from extra_package_name first. If that is absent, it comes from
            // the package of the Intent parsed from extra_action_uri. A parse failure is rethrown
            // unchecked.
            BaseBundle extras = activityIntent.getExtras();
            String string = null;
            if (extras != null) {
                string = extras.getString("extra_package_name");
            }
            if (string == null) {
                BaseBundle extras2 = activityIntent.getExtras();
                if (extras2 != null) {
                    string = extras2.getString("extra_action_uri");
                }
                if (string != null) {
                    try {
                        creatorPackage = Intent.parseUri(string, 0).getPackage();
                    } catch (URISyntaxException e) {
                        throw sneakyThrow(e);
                    }
                } else {
                    creatorPackage = null;
                }
            } else {
                creatorPackage = string;
            }
        } else {
            creatorPackage = pendingIntent.getCreatorPackage();
        }

        // With no package to check, the intent starts at once using the host view's launch
        // options.
        if (creatorPackage == null)
            return RemoteViews.startPendingIntent(hostView, pendingIntent, launchOptions);

        // Only the package is known here, so the component's class name is left empty.
        ComponentName targetComponent = new ComponentName(creatorPackage, "");

        launcher.checkThenRun
                (targetComponent, new LaunchCallback(this, hostView, pendingIntent, launchOptions, targetComponent, 1));
        // Reports the click as handled even though the launch is left to the callback passed to
        // checkThenRun.
        return true;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does not change the exception and the original checked
        // exception is thrown. The return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
