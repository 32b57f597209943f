/*
 * Tests the launcher's entry points for another app and for system events under Robolectric. It
 * covers the AppLaunchActivity and LongClickReceiver hooks, broadcasts home reacts to, the feed
 * overlay connection, the unlock receiver and the launch service's binder. Each test builds
 * activities or sends broadcasts through the test application and idles with Start.idleAll. It
 * then reads the results from the application's shadow (started activities and services, toasts)
 * or from launcher fields. forgetSingletons runs before and after every test, so each application
 * builds its own process-wide instances. GesturesTest.touch is reused for the swipe.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.DragEvent;

import com.android.launcher3.dragndrop.DragLayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import hyperion.ActivityHost;
import hyperion.CacheEntry;
import hyperion.LaunchBinder;
import hyperion.LaunchService;
import hyperion.LauncherAppState;
import hyperion.LauncherOverlayHost;
import hyperion.PackageUserKey;
import hyperion.UserUnlockReceiver;

import projekt.launcher.activities.google.AppLaunchActivity;
import projekt.launcher.providers.google.LongClickReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search app's hooks (J20: AppLaunchActivity, LongClickReceiver) and the system events and
 * services (J21: SystemEventReceiver on home, UserUnlockReceiver, LaunchService).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntegrationTest {
    /**
     * A flattened ComponentName, package then class after the slash, in the form
     * unflattenFromString reads and the search result URIs carry.
     */
    private static final String ONE = "com.example.one/com.example.one.MainActivity";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The process-wide singletons are made again for each test's application, and left for the next. */
    @Before
    @After
    public void freshSingletons() throws Exception {
        forgetSingletons();
    }

    /**
     * Clears the preference holder and the LauncherAppState instance. It also nulls the instance
     * field of both compat classes and UsageStore's database field through reflection; set with a
     * null target only works because those fields are static. If a field is renamed,
     * getDeclaredField throws and every test fails in setup.
     */
    static void forgetSingletons() throws ReflectiveOperationException {
        hyperion.PrefsHolder.clear();
        LauncherAppState.instanceHolder.value = null;
        for (Class<?> type : new Class<?>[] {com.android.launcher3.compat.LauncherAppsCompat.class,
                com.android.launcher3.compat.UserManagerCompat.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        java.lang.reflect.Field database = hyperion.UsageStore.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(null, null);
    }

    /**
     * Every call asserts the activity is finishing, whatever the intent, so each launch also
     * checks that it always finishes.
     */
    private Activity launch(Intent intent) {
        Activity activity = Robolectric.buildActivity(AppLaunchActivity.class, intent).setup().get();
        Start.idleAll();
        assertTrue(activity.isFinishing());
        return activity;
    }

    private static Uri result(String component) {
        return Uri.parse("content://projekt.launcher.appssearch/?component=" + component + "&user=0");
    }

    @Test
    public void appLaunchActivityStartsTheAppOrTheSearchAndAlwaysFinishes() {
        Start.installApp(app, "com.example.one");
        // With activity checking on, starting an intent that no installed activity resolves throws
        // instead of being recorded, so the missing app below leaves nothing in the record.
        shadowOf(app).checkActivities(true);

        launch(new Intent().setData(result(ONE)));
        assertEquals(ComponentName.unflattenFromString(ONE), shadowOf(app).getNextStartedActivity().getComponent());

        launch(new Intent().setData(result("com.example.gone/com.example.gone.MainActivity")));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.activity_not_found), ShadowToast.getTextOfLatestToast());

        launch(new Intent().setData(Uri.parse("content://projekt.launcher.appssearch/?user=0")));
        // A URI without a component toasts too. The count is two because the missing app already
        // showed one.
        assertEquals(2, ShadowToast.shownToastCount());

        // Checking is turned off so the query's intent is recorded even though nothing resolves
        // it; its data carries the query as q. An empty query starts nothing.
        shadowOf(app).checkActivities(false);
        launch(new Intent().putExtra("query", "weather"));
        assertEquals("weather", shadowOf(app).getNextStartedActivity().getData().getQueryParameter("q"));
        launch(new Intent().putExtra("query", ""));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Safe mode blocks even the installed app and shows the safe-mode error instead.
        shadowOf(app.getPackageManager()).setSafeMode(true);
        launch(new Intent().setData(result(ONE)));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.safemode_shortcut_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Iterates the cache's entries map while holding the lock of the cache object, and returns the
     * first entry whose key's package matches, or null.
     */
    private static CacheEntry iconOf(LauncherAppState state, String pkg) {
        synchronized (state.iconCache) {
            for (java.util.Map.Entry<PackageUserKey, CacheEntry> entry : state.iconCache.entries.entrySet()) {
                if (entry.getKey().componentName.getPackageName().equals(pkg)) return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Makes the projekt.substratum.THEME action resolve to pkg.ThemeActivity, a component that
     * flattens to pkg/pkg.ThemeActivity as checked below.
     */
    private static void addTheme(Application app, String pkg) {
        ResolveInfo theme = new ResolveInfo();
        theme.activityInfo = new ActivityInfo();
        theme.activityInfo.packageName = pkg;
        theme.activityInfo.name = pkg + ".ThemeActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("projekt.substratum.THEME"), theme);
    }

    @Test
    public void homeTakesSearchAppDragsDateAndPackageChanges() {
        Start.installApp(app, "com.example.one");
        // Writes through the preference holder that the launcher reads.
        hyperion.PrefsHolder.getPrefs().preferences.edit()
                .putBoolean("pref_first_start", false).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class, home).setup().get();
        Start.idleAll();

        // the search app's long-press: the receiver answers with the clip of a drag it will take
        Bundle[] answer = new Bundle[1];
        // The final receiver of the ordered broadcast. It copies the result extras into the
        // one-element array; getResultExtras(false) creates no Bundle, so the slot stays null when
        // no extras were set.
        BroadcastReceiver result = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answer[0] = getResultExtras(false);
            }
        };
        Intent longClick = new Intent().setComponent(new ComponentName(app, LongClickReceiver.class))
                .setData(result(ONE));
        // The source bounds give the pressed icon's rectangle on the caller's screen, 96 by 96
        // from (10, 10).
        longClick.setSourceBounds(new Rect(10, 10, 106, 106));
        app.sendOrderedBroadcast(longClick, null, result, null, 0, null, null);
        Start.idleAll();
        // Only the clip's description goes into the DRAG_STARTED event at (50, 50). The launcher
        // must then be dragging, and resetState ends the drag before the next step.
        ClipData clip = answer[0].getParcelable("clip_data");
        DragEvent started = DragEvent.obtain(DragEvent.ACTION_DRAG_STARTED, 50, 50, 0, 0, 0, null,
                clip.getDescription(), null, null, null, false);
        launcher.getWindow().getDecorView().dispatchDragEvent(started);
        assertTrue(launcher.dragController.isDragging());
        launcher.dragController.resetState();

        // an app that does not resolve gets no answer
        answer[0] = null;
        // A copy of the long-click intent with only its data changed to a component that is not
        // installed.
        app.sendOrderedBroadcast(new Intent(longClick).setData(result("com.example.gone/com.example.gone.MainActivity")),
                null, result, null, 0, null, null);
        Start.idleAll();
        assertNull(answer[0]);

        // a new day: the icon pack is applied again and the icons are loaded anew
        LauncherAppState state = LauncherAppState.getInstance(app);
        // Compares object identity: assertNotSame after ACTION_DATE_CHANGED shows the cache now
        // holds a new entry for the app.
        CacheEntry before = iconOf(state, "com.example.one");
        assertTrue(before != null);
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        Start.idleAll();
        assertNotSame(before, iconOf(state, "com.example.one"));

        // a package change applies pref_hidden_dashboards: theme dashboards leave the drawer
        addTheme(app, "com.example.theme");
        hyperion.PrefsHolder.getPrefs().preferences.edit()
                .putString("pref_hidden_dashboards", "all_dashboards").commit();
        // With all_dashboards set, adding the theme package puts its component into
        // all_dashboards_hide.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.theme")));
        Start.idleAll();
        Set<String> hidden = hyperion.PrefsHolder.getPrefs().preferences
                .getStringSet("all_dashboards_hide", Set.of());
        assertTrue(hidden.contains("com.example.theme/com.example.theme.ThemeActivity"));
        // icon-pack dashboards hidden means theme dashboards shown again
        hyperion.PrefsHolder.getPrefs().preferences.edit()
                .putString("pref_hidden_dashboards", "icon_pack_dashboards").commit();
        // ACTION_PACKAGE_CHANGED applies the new setting, and the theme component must leave the
        // hidden set.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.example.theme")));
        Start.idleAll();
        hidden = hyperion.PrefsHolder.getPrefs().preferences.getStringSet("all_dashboards_hide", Set.of());
        assertFalse(hidden.contains("com.example.theme/com.example.theme.ThemeActivity"));
    }

    @Test
    public void homeConnectsToTheFeedScrollsWithItAndReconnectsWhenItsAppChanges() {
        Start.installApp(app, "projekt.hyperion.dock");
        Start.installApp(app, LauncherOverlayHost.OVERLAY_PACKAGE);
        Start.bindStandIns(app);
        // pref_enable_minus_one turns the feed on, and google_page as pref_swipe_down_action makes
        // a swipe down open it.
        hyperion.PrefsHolder.getPrefs().preferences.edit().putBoolean("pref_first_start", false)
                .putBoolean("pref_enable_minus_one", true).putString("pref_swipe_down_action", "google_page").commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class, home).setup().get();
        Start.idleAll();
        LauncherOverlayHost feed = (LauncherOverlayHost) launcher.intentRouter.overlayHost;
        // The overlay host comes from the intent router and must report stateFlags 1 once home has
        // started.
        assertEquals(1, feed.stateFlags);

        // a swipe down opens the feed (pref_swipe_down_action), whose scroll moves the workspace aside
        DragLayer layer = launcher.dragLayer;
        // Starts 100 above the centre and moves 200 down in six steps.
        GesturesTest.touch(layer, SystemClock.uptimeMillis(), layer.getWidth() / 2f, layer.getHeight() / 2f - 100, 200, 6, true);
        Start.idleAll();
        // The workspace is moved aside by its full width, within half a pixel.
        assertEquals(launcher.workspace.getWidth(), launcher.workspace.getTranslationX(), 0.5f);

        // an update of the feed's app: the overlay is unbound, then bound anew
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:" + LauncherOverlayHost.OVERLAY_PACKAGE)));
        Start.idleAll();
        // The service started after the change carries the WINDOW_OVERLAY action, and the host
        // must hold an overlay again.
        assertEquals("com.android.launcher3.WINDOW_OVERLAY", shadowOf(app).getNextStartedService().getAction());
        assertTrue(feed.overlay != null);
    }

    @Test
    public void unlockStartsEachHostOnceAndLaunchServiceAnswersItsBinder() throws Exception {
        ActivityHost host = new ActivityHost(app, "[DEFAULT]");
        // The host is registered in HOSTS under its name, where the unlock receiver can find it.
        ActivityHost.HOSTS.put(host.name, host);
        UserUnlockReceiver.register(app);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        Start.idleAll();
        assertTrue(host.initialized);
        // The flag is reset by hand; because it stays false after a second unlock, the receiver
        // initialises a host only once.
        host.initialized = false;
        app.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        Start.idleAll();
        assertFalse(host.initialized);

        LaunchService service = new LaunchService();
        service.attach(app);
        LaunchBinder binder = (LaunchBinder) service.onBind(new Intent());
        assertEquals(LaunchBinder.DESCRIPTOR, binder.getInterfaceDescriptor());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Writes the interface token a caller would write, then rewinds the parcel so transact
        // reads from the start.
        data.writeInterfaceToken(LaunchBinder.DESCRIPTOR);
        data.setDataPosition(0);
        assertTrue(binder.transact(LaunchBinder.TRANSACTION_SLEEP, data, reply, 0));
        reply.setDataPosition(0);
        // readException throws if the reply holds an exception, so passing shows TRANSACTION_SLEEP
        // completed without writing one.
        reply.readException();
        assertTrue(service.onUnbind(new Intent()));
    }
}
