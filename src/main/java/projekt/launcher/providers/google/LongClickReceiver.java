/*
 * Answers a broadcast that carries an app URI by starting a drag of that app into the launcher.
 * The launcher is reached only through the static weak reference, so the receiver does nothing
 * while that reference is empty or has been cleared. The URI becomes a component and user, which
 * is resolved to a launcher activity and wrapped in a LauncherItemHolder. That holder becomes the
 * drag layer's drag listener, and the reply extras carry ClipData that names the holder's drag id.
 */
package projekt.launcher.providers.google;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.Bundle;

import com.android.launcher3.compat.LauncherAppsCompat;

import hyperion.PackageUserKey;
import hyperion.LauncherItemHolder;
import hyperion.LauncherState;

import java.lang.ref.WeakReference;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.google.search.AppSearchProvider;

public class LongClickReceiver extends BroadcastReceiver {

    /**
     * A raw weak reference that never keeps the launcher alive; the cast below assumes it holds a
     * ProjektLauncher.
     */
    public static WeakReference launcherRef = new WeakReference<>(null);

    @Override
    public final void onReceive(Context context, Intent intent) {
        ProjektLauncher launcher = (ProjektLauncher) launcherRef.get();
        if (launcher == null) {
            return;
        }
        PackageUserKey key = AppSearchProvider.fromUri(context, intent.getData());
        LauncherActivityInfo resolveActivity = LauncherAppsCompat.getInstance(context)
            .resolveActivity(new Intent("android.intent.action.MAIN")
                .setComponent(key.componentName), key.user);
        // If no activity resolves for that component in that user, no drag is prepared and no
        // result is set.
        if (resolveActivity == null) {
            return;
        }
        LauncherItemHolder dragItemListener = new LauncherItemHolder(resolveActivity,
            intent.getSourceBounds());
        dragItemListener.attachTo(launcher, launcher.isStarted());
        launcher.stateManager.setState(LauncherState.NORMAL);
        launcher.dragLayer.setOnDragListener(dragItemListener);
        // The MIME type carries the holder's dragId, which ties the clip to the listener installed
        // above.
        ClipData clipData = new ClipData(new ClipDescription("", new String[]{
            "com.android.launcher3.drag_and_drop/" + dragItemListener.dragId, }),
            new ClipData.Item(""));
        Bundle bundle = new Bundle();
        bundle.putParcelable("clip_data", clipData);
        // The bundle goes back as result extras under "clip_data" with RESULT_OK.
        setResult(Activity.RESULT_OK, null, bundle);
    }
}
