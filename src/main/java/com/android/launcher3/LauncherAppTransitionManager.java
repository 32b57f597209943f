package com.android.launcher3;

import android.app.ActivityOptions;
import android.view.View;

import hyperion.BaseLauncher;

/**
 * Launcher3's app transition manager: the options an app started from a view of the home screen
 * opens with (the launch reveals from the view's bounds). The launcher holds one (transitionHost).
 */
public class LauncherAppTransitionManager {
    public final BaseLauncher launcher;

    public LauncherAppTransitionManager(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    /** The launch options of an app started from the view (getActivityLaunchOptions). */
    public static ActivityOptions getActivityLaunchOptions(BaseLauncher launcher, View view) {
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
