/*
 * Robolectric tests that set the double-tap action to locking the screen under one of three lock
 * modes, open the home activity, send a synthetic double tap to its drag layer and check what each
 * mode does. startHome commits the launcher preferences before the activity is built, so the
 * launcher reads them on creation. It then clears the activities already recorded as started, so
 * assertions only see what the gesture starts. PrefsHolder is cleared around every test so held
 * preference state does not carry over. The rooted test swaps in SleepShadow to record goToSleep
 * calls, and the accessibility test binds the real service and reads the global actions recorded
 * on its shadow.
 */
package projekt.launcher;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;

import com.android.launcher3.dragndrop.DragLayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.List;

import hyperion.LaunchBinder;
import hyperion.OverlayHolder;
import hyperion.PrefsHolder;
import projekt.launcher.gestures.DeviceAdminHandler;
import projekt.launcher.utils.services.ProjektAccessibilityService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lock-screen methods of the lock_screen action (J13, J17), run by a double tap on home:
 * the device admin, the accessibility service and root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLockTest {
    /**
     * The Robolectric application; its shadow records started activities, which the tests read and
     * clear.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both Before and After, so held preferences are dropped on entry and on exit of each test.
     */
    @Before
    @After
    public void forgetPreferences() {
        PrefsHolder.clear();
    }

    private DragLayer startHome(String lockMode) {
        // commit() writes synchronously, so the values are in place before the launcher activity
        // is created below and reads them.
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putBoolean("pref_first_start", false).putBoolean("has_shown_review_dialog", true)
                .putString("pref_double_tap_action", "lock_screen")
                .putString("pref_lock_screen_mode", lockMode).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // setup() takes the activity through create, start and resume; Start.idleAll then runs the
        // work that was queued.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class, home).setup().get();
        Start.idleAll();
        // Drops the activities started while the home came up, so getNextStartedActivity later
        // returns only what the double tap started, and assertNull can pass.
        shadowOf(app).clearNextStartedActivities();
        return launcher.dragLayer;
    }

    /**
     * Sends two down/up pairs at the layer's centre, 100 ms apart and each 20 ms long; with t =
     * 1000 the downs are at 1000 and 1100 and the ups at 1020 and 1120, all on the uptime clock
     * that MotionEvent times use.
     */
    private static void doubleTap(DragLayer layer) {
        float x = layer.getWidth() / 2f;
        float y = layer.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (long down : new long[] {t, t + 100}) {
            layer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            layer.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Runs the handlers the touches posted, so the lock action has run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private boolean locked() {
        // Reads whether the keyguard manager reports the device as locked.
        return app.getSystemService(KeyguardManager.class).isKeyguardLocked();
    }

    // Robolectric's power manager keeps no record of goToSleep (a call only root may make).
    @Implements(PowerManager.class)
    public static class SleepShadow extends ShadowPowerManager {
        /**
         * Static so the test can read the calls without holding the shadow instance; the rooted
         * test expects exactly one entry after one double tap.
         */
        static final List<Long> sleeps = new ArrayList<>();

        @Implementation
        protected void goToSleep(long time) {
            sleeps.add(time);
        }
    }

    @Test
    @Config(shadows = SleepShadow.class)
    public void rootedLockTurnsTheScreenOffThroughTheRootService() {
        DragLayer layer = startHome("screen_lock_rooted");
        doubleTap(layer);
        // The overlay callback's remote must be a LaunchBinder, the binder the rooted lock is
        // expected to go through.
        assertTrue(OverlayHolder.callback.remote instanceof LaunchBinder);
        assertEquals(1, SleepShadow.sleeps.size());
        // Turning the screen off through root starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deviceAdminIsRequestedFirstThenLocks() {
        DragLayer layer = startHome("screen_lock_device_admin");
        ComponentName admin = new ComponentName(app, DeviceAdminHandler.class);

        // With no active admin the first tap asks for one instead of locking, so the next started
        // activity is the add-admin request.
        doubleTap(layer);
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals("Launcher needs device admin permission to lock the screen.",
                request.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION));
        // The request alone does not lock.
        assertFalse(locked());

        // the user grants the admin in the system's request screen
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        // Once the admin is active the same gesture locks at once and starts nothing.
        doubleTap(layer);
        assertTrue(locked());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void accessibilityServiceLocksOnlyWhileConnected() {
        DragLayer layer = startHome("screen_lock_accessibility");

        // not running: the prompt to turn it on, whose button opens the accessibility settings
        doubleTap(layer);
        // With the service not connected, the tap shows a dialog rather than locking.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // create() then bind() bring up the service; onServiceConnected is called directly so the
        // service counts as connected before the next tap.
        ServiceController<ProjektAccessibilityService> service =
                Robolectric.buildService(ProjektAccessibilityService.class).create().bind();
        service.get().onServiceConnected();
        doubleTap(layer);
        // The shadow records each global action the service performed; exactly one lock-screen
        // action is expected.
        List<Integer> actions = shadowOf(service.get()).getGlobalActionsPerformed();
        assertEquals(List.of(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), actions);
        // Ends the service's lifecycle at the end of the test.
        service.unbind().destroy();
    }
}
