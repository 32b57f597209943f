/*
 * Offers a private-profile shortcut for apps in the current user, and opens the app market page
 * for a package in a given user. getOnClickListener finds the first private profile. It returns a
 * ShortcutClickListener for that profile only when the profile exists, is not in quiet mode, and
 * does not list the package in skip_private_profile_shortcut_packages. startAppMarketIntent marks
 * the private space as accessed, asks LauncherApps for the market IntentSender, and launches it.
 */
package projekt.launcher.utils;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import com.android.launcher3.Utilities;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.popup.SystemShortcut;

import hyperion.BaseLauncher;
import hyperion.BaseLauncherActivity;
import hyperion.ColorResolver;
import hyperion.Equality;
import hyperion.ItemInfo;
import hyperion.PrivateSpaceHelper;
import hyperion.ShortcutClickListener;

import java.util.Iterator;

import projekt.launcher.R;

public final class CustomShortcutsUtil$PrivateSpace extends SystemShortcut<BaseLauncher> {
    public static final int $stable = 8;

    public static void startAppMarketIntent(BaseLauncher baseLauncher, ComponentName componentName,
        UserHandle userHandle) {
        // This flag is set before the lookup, so it stays set even when no market activity is
        // found.
        PrivateSpaceHelper.setPrivateSpaceAccessed(baseLauncher, true);
        // A failed lookup is kept as a failed Result and treated as no intent
        Object marketIntent;
        try {
            LauncherApps launcherApps = (LauncherApps) ColorResolver.resolve(baseLauncher,
                LauncherApps.class);
            if (launcherApps != null) {
                marketIntent = launcherApps.getAppMarketActivityIntent(
                    componentName.getPackageName(), userHandle);
            } else {
                marketIntent = null;
            }
        } catch (Throwable th) {
            marketIntent = kotlin.ResultKt.createFailure(th);
        }
        // A failure and null both mean nothing is started.
        IntentSender intentSender =
            (IntentSender) (marketIntent instanceof kotlin.Result.Failure ? null
                : marketIntent);
        if (intentSender != null) {
            // Mode 1 is ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, applied to the
            // sender's activity start.
            Bundle bundle = ActivityOptions.makeBasic()
                    .setPendingIntentBackgroundActivityStartMode(
                            1)
                    .toBundle();
            try {
                // The fill-in intent is empty and every flag argument is 0. Any exception from the
                // start is swallowed, so a failed launch shows nothing.
                baseLauncher.startIntentSender(intentSender, new Intent(), 0, 0, 0, bundle);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final View.OnClickListener getOnClickListener(BaseLauncherActivity baseLauncherActivity,
        ItemInfo itemInfo) {
        BaseLauncher baseLauncher = (BaseLauncher) baseLauncherActivity;
        // No shortcut unless Utilities.ATLEAST_V is true.
        if (!Utilities.ATLEAST_V) {
            return null;
        }
        ComponentName targetComponent = itemInfo.getTargetComponent();
        // Only launcher3 AppInfo items that have a target component qualify; every other item
        // returns null.
        if (targetComponent == null || itemInfo.getTargetComponent() == null
            || !(itemInfo instanceof com.android.launcher3.AppInfo)) {
            return null;
        }
        // Only items of the process's own user get the shortcut; items already in another profile
        // fall through to the final null.
        if (Equality.areEqual(android.os.Process.myUserHandle(), itemInfo.user)) {
            UserManagerCompat userManager = UserManagerCompat.getInstance(baseLauncher);
            // This linear scan stops at the first profile whose icon info is private; any later
            // private profile is ignored.
            Iterator it = userManager.getUserProfiles().iterator();
            Object obj = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (userManager.getUserIconInfo((UserHandle) next).isPrivate()) {
                    obj = next;
                    break;
                }
            }
            UserHandle userHandle = (UserHandle) obj;
            // A private profile in quiet mode gives null, and so does a package named in the skip
            // array. The shortcut therefore appears only while the profile is out of quiet mode.
            if (userHandle == null || userManager.isQuietModeEnabled(userHandle)
                || Equality.areEqual(itemInfo.user, userHandle)
                || kotlin.collections.ArraysKt.contains(
                baseLauncher.getResources().getStringArray(R.array.skip_private_profile_shortcut_packages),
                    targetComponent.getPackageName())) {
                return null;
            }
            return new ShortcutClickListener(baseLauncher, this, targetComponent, userHandle);
        }
        return null;
    }

    public CustomShortcutsUtil$PrivateSpace(int iconResId, int labelResId) {
        super(iconResId, labelResId);
    }
}
