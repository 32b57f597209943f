package projekt.launcher;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.BubbleTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.activities.IntroActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home activity as the system starts it: the intro on the first start only (J1), the installed
 * apps on screen (J1), a tap starting an app (J2) and package changes reaching the screen (J23).
 * One test, since the launcher's model lives in process-wide singletons, as on a device. Labels
 * need native graphics: SDK 35 trims them by their glyphs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjektLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ProjektLauncher startHome(boolean firstStart) {
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putBoolean("pref_first_start", firstStart).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class, home).setup().get();
        Start.idleAll();
        return launcher;
    }

    private static List<BubbleTextView> icons(View view, List<BubbleTextView> found) {
        if (view instanceof BubbleTextView && view.isShown()) {
            found.add((BubbleTextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) icons(group.getChildAt(i), found);
        }
        return found;
    }

    private static BubbleTextView icon(ProjektLauncher launcher, String label) {
        for (BubbleTextView icon : icons(launcher.getWindow().getDecorView(), new ArrayList<>())) {
            if (icon.getText().toString().equals(label)) return icon;
        }
        return null;
    }

    private androidx.work.WorkInfo predictionUpdate() throws Exception {
        List<androidx.work.WorkInfo> queued = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_prediction").get();
        assertEquals(1, queued.size());
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, queued.get(0).getState());
        // its input, read off the main thread as WorkManager's database asks
        assertTrue(java.util.concurrent.CompletableFuture.supplyAsync(() -> androidx.work.impl.WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(queued.get(0).getId().toString())).get().input.getBoolean("scheduled", false));
        return queued.get(0);
    }

    @Test
    public void homeShowsAppsStartsThemAndFollowsPackageChanges() throws Exception {
        for (String pkg : new String[] {"com.example.one", "com.example.two", "com.example.three"}) {
            Start.installApp(app, pkg);
        }
        startHome(true);
        assertEquals(IntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();
        // the predictions' update is queued once, as the next run of its daily work; a second start keeps it
        androidx.work.WorkInfo update = predictionUpdate();

        ProjektLauncher launcher = startHome(false);
        androidx.work.WorkInfo kept = predictionUpdate();
        assertEquals(update.getId(), kept.getId());
        assertEquals(update.getNextScheduleTimeMillis(), kept.getNextScheduleTimeMillis());
        assertNull(shadowOf(app).getNextStartedActivity());
        List<BubbleTextView> dock = icons(launcher.hotseat, new ArrayList<>());
        assertEquals(3, dock.size());
        // the dock's labels show as its setting says: off by default
        assertEquals(0, android.graphics.Color.alpha(dock.get(0).getCurrentTextColor()));
        assertTrue(icon(launcher, "One") != null && icon(launcher, "Two") != null && icon(launcher, "Three") != null);
        // the dock's search bar shows its logo and a tap on it searches
        View bar = launcher.findViewById(R.id.search_container_hotseat_google);
        assertTrue(((android.widget.ImageView) bar.findViewById(R.id.g_icon)).getDrawable() != null && bar.performClick());

        icon(launcher, "Two").performClick();
        assertEquals(new ComponentName("com.example.two", "com.example.two.MainActivity"),
                shadowOf(app).getNextStartedActivity().getComponent());

        LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
        shadowOf(app.getPackageManager()).removePackage("com.example.two");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.two")));
        shadowOf(launcherApps).notifyPackageRemoved("com.example.two");
        Start.idleAll();
        assertNull(icon(launcher, "Two"));

        Start.installApp(app, "com.example.four");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.four")));
        shadowOf(launcherApps).notifyPackageAdded("com.example.four");
        Start.idleAll();
        assertFalse(icon(launcher, "Four") == null);

        // on a second page, the page indicator follows the scroll to it
        launcher.workspace.insertNewWorkspaceScreen(99);
        launcher.workspace.setCurrentPage(1);
        com.android.launcher3.pageindicators.WorkspacePageIndicator indicator = launcher.findViewById(R.id.page_indicator);
        assertTrue(indicator.totalScroll > 0 && indicator.currentScroll == indicator.totalScroll);
    }
}
