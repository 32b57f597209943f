/*
 * Holds everything needed to start a widget click's pending intent, so the start can wait and run
 * later as a Runnable. The run method hands the handler, host view, intent, launch options and
 * component to the handler's static start method.
 */
package hyperion;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.util.Pair;

/**
 * The follow-up of a widget click once the app's lock check passed (BaseLauncher.checkThenRun):
 * starts the widget's pending intent from its view (LauncherInteractionHandler.startActivityWithOptions).
 */
public final class LaunchCallback implements Runnable {
    public final LauncherInteractionHandler handler;
    public final LaunchHostView hostView;
    public final PendingIntent pendingIntent;
    /**
     * This raw android.util.Pair is passed to the start call as it is.
     */
    public final Pair launchOptions;
    public final ComponentName componentName;
    public final int tag;

    public LaunchCallback(LauncherInteractionHandler handler, LaunchHostView hostView, PendingIntent pendingIntent,
                          Pair launchOptions, ComponentName componentName, int tag) {
        this.handler = handler;
        this.hostView = hostView;
        this.pendingIntent = pendingIntent;
        this.launchOptions = launchOptions;
        this.componentName = componentName;
        this.tag = tag;
    }

    /**
     * Each call to run asks the handler to start the intent again, so running it twice starts it
     * twice.
     */
    @Override
    public void run() {
        LauncherInteractionHandler.startActivityWithOptions(handler, hostView, pendingIntent, launchOptions, componentName);
    }
}
