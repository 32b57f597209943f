/*
 * Drives the launcher as the system would: the home activity is built from a home intent, icons
 * are tapped by their shown label, and what the application started is read back from
 * Robolectric's queue of started activities. Workers are run by class name through
 * Start.startWorker and judged by the type of their result. The launcher's preferences persist
 * across tests, so each test commits the keys it depends on before it starts home. Each call to
 * next() takes one intent off the queue, so the order of taps and checks matters.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;

import com.android.launcher3.BubbleTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import hyperion.AppDatabaseDao;
import hyperion.LauncherKeyStatus;
import hyperion.PrefsHolder;
import hyperion.UsageStore;
import projekt.launcher.applock.LockPromptActivity;
import projekt.launcher.appprediction.LaunchedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Locked apps (J17), app predictions (J18), pro status and the review dialog (J19), each through
 * the home activity or the worker as the system starts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockTest {
    /**
     * The application of the current test; a new one is created for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // the launcher's own preferences object, which outlives a test's application
        return PrefsHolder.getInstance().preferences;
    }

    /** The same two apps in every test: the launcher's model outlives a test's application. */
    @org.junit.Before
    public void installApps() {
        Start.installApp(app, "com.example.one");
        Start.installApp(app, "com.example.two");
    }

    /**
     * Builds and sets up the activity, then lets queued work run, so callers see a finished home
     * screen. commit() rather than apply() writes the first-start flag before the activity is
     * built.
     */
    private ActivityController<ProjektLauncher> startHome() {
        prefs().edit().putBoolean("pref_first_start", false).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class, home).setup();
        Start.idleAll();
        return controller;
    }

    /**
     * Idling after the click records any start it causes before next() reads the queue.
     */
    private void tap(ProjektLauncher launcher, String label) {
        Start.shownIcon(launcher.getWindow().getDecorView(), label).performClick();
        Start.idleAll();
    }

    /**
     * Takes the intent off the queue, so it both checks and consumes. Null means nothing more was
     * started, which is how the tests assert that no app opened.
     */
    private ComponentName next() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent();
    }

    /**
     * For example, main("com.example.one") is com.example.one/com.example.one.MainActivity, which
     * is also the form stored in the locked and hidden sets.
     */
    private static ComponentName main(String pkg) {
        return new ComponentName(pkg, pkg + ".MainActivity");
    }

    @Test
    public void lockedAppStartsOnlyAfterThePromptSucceeds() {
        // Settings > Locked apps lists the apps; the lock and One are switched on there
        Activity settings = Robolectric.buildActivity(projekt.launcher.activities.SettingsActivity.class,
                new Intent(app, projekt.launcher.activities.SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Locked apps");
        SettingsPages2Test.waitFor(settings, "One");
        SettingsTest.toggleAfter(settings, "Ask for the fingerprint");
        SettingsTest.toggleAfter(settings, "One");
        // The locked set holds flattened component strings, and only One's was switched on.
        assertEquals(Set.of(main("com.example.one").flattenToString()), prefs().getStringSet("locked_apps", null));
        ProjektLauncher launcher = startHome().get();

        // an app that is not locked starts at once
        tap(launcher, "Two");
        // Two is not locked, so its own component is the very next start, with no prompt before
        // it.
        assertEquals(main("com.example.two"), next());

        // The cancelled attempt runs first, so the launcher must be left able to prompt again, and
        // to start One, after a failure.
        for (boolean succeeds : new boolean[] {false, true}) {
            tap(launcher, "One");
            Intent prompt = shadowOf(app).getNextStartedActivity();
            assertEquals(LockPromptActivity.class.getName(), prompt.getComponent().getClassName());
            // The prompt itself was already taken off the queue, so null here proves One did not
            // start alongside it.
            assertNull(next());

            Activity lock = Robolectric.buildActivity(LockPromptActivity.class, prompt).setup().get();
            assertTrue(ShadowBiometricPrompt.getCurrentPrompt() != null);
            if (succeeds) {
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            } else {
                ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "cancelled");
            }
            Start.idleAll();
            assertTrue(lock.isFinishing());
            int result = shadowOf(lock).getResultCode();
            assertEquals(succeeds ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
            // The prompt's result code goes back to the launcher with the prompt's intent. Only
            // RESULT_OK may lead to One's start.
            shadowOf(launcher).receiveResult(prompt, result, null);
            Start.idleAll();
            assertEquals(succeeds ? main("com.example.one") : null, next());
        }
    }

    @Test
    public void launchesMakeThePredictionAndOldOnesArePruned() throws Exception {
        UsageStore store = PrefsHolder.getInstance().loadState();
        // Rows may remain from earlier tests, so counts are measured against this baseline.
        int before = store.getEntriesAfter(0).size();
        ProjektLauncher launcher = startHome().get();
        tap(launcher, "Two");
        for (int i = 0; i < 3; i++) tap(launcher, "One");
        // 40 days is 3,456,000,000 ms. The 40L keeps the product in long arithmetic, because it is
        // larger than the largest int, 2,147,483,647.
        long old = System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000;
        store.dao.insert(new LaunchedApp(0, "com.example.old", old, null, 0));
        // Five new rows: one for Two, three for One and the old one inserted by hand.
        assertEquals(before + 5, store.getEntriesAfter(0).size());

        ListenableWorker.Result result = Start.startWorker(app,
                "projekt.launcher.appprediction.LaunchedAppsLogger$UpdatePredictionWorker", new Intent());
        assertTrue(result instanceof ListenableWorker.Result.Success);
        // One was launched three times and Two once, so the prediction lists One first.
        assertTrue(prefs().getString("pref_prediction_v2_set", "").startsWith("com.example.one,com.example.two"));
        // The worker removes just the 40-day-old row, bringing the count from before + 5 down to
        // before + 4.
        assertEquals(before + 4, store.getEntriesAfter(0).size());
    }

    @Test
    public void keyWorkerLeavesProOffAgainstTheStandIn() throws Exception {
        Start.bindStandIns(app);
        ListenableWorker.Result result = Start.startWorker(app,
                "projekt.launcher.providers.LauncherKeyWorker", new Intent());
        assertTrue(result instanceof ListenableWorker.Result.Success);
        // A successful run by itself leaves pro off.
        assertSame(LauncherKeyStatus.NONE, App.instance.DEFAULT_FLAGS.getValue());

        // no key app to bind: the worker fails and pro stays off
        shadowOf(app).declareActionUnbindable("projekt.launcher.launcherkey.INITIALIZE");
        result = Start.startWorker(app, "projekt.launcher.providers.LauncherKeyWorker", new Intent());
        assertTrue(result instanceof ListenableWorker.Result.Failure);
        assertSame(LauncherKeyStatus.NONE, App.instance.DEFAULT_FLAGS.getValue());
    }

    @Test
    public void reviewDialogShowsOnceWhenAskedLater() {
        // The flag is set before home starts. Seeing it false afterwards shows that showing the
        // dialog clears it.
        prefs().edit().putBoolean("review_later", true).commit();
        ActivityController<ProjektLauncher> controller = startHome();
        Dialog review = ((hyperion.DialogHost) controller.get().dialog.getValue()).dialog;
        assertSame(review, ShadowDialog.getLatestDialog());
        assertTrue(review.isShowing());
        assertFalse(prefs().getBoolean("review_later", true));

        review.dismiss();
        // After a dismiss, a new resume must not show the same dialog again.
        controller.pause().resume();
        Start.idleAll();
        assertFalse(review.isShowing());
    }

    @Test
    public void purchaseDialogShowsOnceWhileProIsOff() {
        ActivityController<ProjektLauncher> controller = startHome();
        // what a resume with Sesame features asks for while pro is off
        new hyperion.ProDialogCoroutine(2).invokeSuspend(kotlin.Unit.INSTANCE);
        controller.pause().resume();
        Start.idleAll();
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertTrue(purchase != null && purchase.isShowing());
        purchase.dismiss();

        // With the flag set, the same request followed by a resume must not bring the dismissed
        // dialog back.
        prefs().edit().putBoolean("has_shown_pro_dialog", true).commit();
        new hyperion.ProDialogCoroutine(2).invokeSuspend(kotlin.Unit.INSTANCE);
        controller.pause().resume();
        Start.idleAll();
        assertFalse(purchase.isShowing());
    }

    @Test
    public void hiddenAppsAndTheLauncherItselfAreFilteredOut() {
        // The hidden set uses the flattened component form. The filter has to reject that app and
        // the launcher's own activity, but keep Two.
        prefs().edit().putStringSet("all_apps_hide", Set.of(main("com.example.hidden").flattenToString())).commit();
        com.android.launcher3.AppFilter filter = com.android.launcher3.AppFilter.newInstance(app);
        assertFalse(filter.shouldShowApp(main("com.example.hidden")));
        assertFalse(filter.shouldShowApp(new ComponentName(app, ProjektLauncher.class)));
        assertTrue(filter.shouldShowApp(main("com.example.two")));
    }
}
