/*
 * Builds the home activity with one installed app, then opens the settings activity beside it and
 * changes the swipe-up gesture through its Compose rows, using the SettingsTest and Start helpers.
 * The test checks that the new value is stored and that the running home activity is destroyed
 * once the change lands.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import projekt.launcher.activities.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A setting changed while the launcher runs (J11): the settings store it and the launcher's
 * PreferenceListener restarts the launcher (RestartLauncherCoroutine). Its own class, so the
 * launcher's process-wide preferences belong to this test's application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsReloadTest {
    @Test
    public void aChangedGestureRestartsTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Start.installApp(app, "com.example.one");
        // Written and committed before the home activity is built, so the launcher starts with the
        // first start already ended.
        hyperion.PrefsProvider.getPrefs().preferences.edit().putBoolean("pref_first_start", false).commit();
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        Start.idleAll();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Gestures");
        // Opening the list row stores nothing, so the launcher must still be alive here; only
        // picking an entry counts as a change.
        SettingsTest.click(settings, "Swipe up\nOpen app drawer");
        assertFalse(launcher.isDestroyed());
        // The entry as its semantics text reads, a circle sign then the label; picking it stores
        // "lock_screen", and the launcher is expected to be destroyed by then.
        SettingsTest.click(settings, "\u25CB Lock screen");
        assertEquals("lock_screen", hyperion.PrefsProvider.getPrefs().preferences.getString("pref_swipe_up_action", ""));
        assertTrue(launcher.isDestroyed());
    }
}
