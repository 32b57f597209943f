/*
 * Robolectric tests of the launcher's backup page. The export helper installs one app, turns off
 * the first start, starts home and idles it, then runs the backup exporter on the IO dispatcher
 * and blocks until it ends, writing to a file in the cache dir. The first test reads the zip's
 * entry names; the second flips the wallpaper switch on the backup page with the storage
 * permission granted. The launcher's preferences holder is cleared after each test, so each
 * application gets its own preferences object.
 */
package projekt.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import hyperion.BackupExporter;
import hyperion.BiometricState;
import hyperion.ExportCallback;
import hyperion.LauncherTask;
import hyperion.MutableValue;
import hyperion.RestoreViewModel;
import hyperion.SettingsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import projekt.launcher.activities.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Backup (J16): the backup page's export writes the zip. Restore is RestoreTest, in its own JVM, as home starts once per test class. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupTest {
    /**
     * The launcher's own preferences object, read through its provider, so values set here are the
     * ones home and the exporter read.
     */
    static SharedPreferences prefs() {
        return hyperion.PrefsProvider.getPrefs().preferences;
    }

    // The launcher's preferences object belongs to one application: the next test's starts anew.
    @org.junit.After
    public void forgetPreferences() {
        hyperion.PrefsHolder.clear();
    }

    /** Starts home (which makes launcher.db) and writes a backup of everything to a file. */
    static Uri export(Application app, boolean[] done) throws Exception {
        Start.installApp(app, "com.example.one");
        // commit writes synchronously, so the value is in place before the activity below is
        // built.
        prefs().edit().putBoolean("pref_first_start", false).commit();
        Robolectric.buildActivity(ProjektLauncher.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        // Runs the posted work so home has finished loading before the exporter reads its files.
        Start.idleAll();
        Uri uri = Uri.fromFile(new File(app.getCacheDir(), "test.backup"));
        ExportCallback callback = new ExportCallback() {
            @Override
            public Object invoke() {
                // Sets the flag and returns the boxed true; the one-element array lets the
                // anonymous class write a result the caller can read.
                return done[0] = true;
            }
        };
        // runBlocking waits for the exporter on the IO dispatcher, so the file is complete when
        // the uri is returned; the last two arguments are passed as they stand.
        BuildersKt.runBlocking(Dispatchers.getIO(), new BackupExporter(new SettingsViewModel(), app, uri, callback, null, 2));
        return uri;
    }

    @Test
    public void theBackupHoldsThePreferencesAndTheHomeDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A value set before the export, so the preferences file has an entry of its own.
        prefs().edit().putString("pref_swipe_up_action", "lock_screen").commit();
        boolean[] done = {false};
        Uri uri = export(app, done);
        Set<String> names = new HashSet<>();
        // Only entry names are collected; no contents are checked.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(uri.getPath()))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                names.add(entry.getName());
            }
        }
        // The set's text is the failure message, so a failed check lists what the zip held.
        assertTrue(names.toString(), names.contains("projekt.launcher_preferences.xml"));
        assertTrue(names.toString(), names.contains("launcher.db"));
        assertTrue(done[0]);
    }

    /** Below API 33 the backup page's wallpaper needs the storage permission: LauncherTask 16 finds it granted and lets it be taken. */
    @Test
    public void theBackupPagesWallpaperGoesThroughTheStoragePermission() {
        Application app = RuntimeEnvironment.getApplication();
        // These flags are static, so the finally block puts them back for the tests that run after
        // this one in the same JVM.
        com.android.launcher3.PlatformFlags.permissionExempt = false;
        com.android.launcher3.PlatformFlags.alwaysRequestPermission = true;
        try {
            org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
            android.app.Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
            Start.idleAll();
            SettingsTest.click(settings, "Backup & restore");
            SettingsTest.click(settings, "Backup");
            // The switch's starting state is read rather than assumed: if "Wallpaper\nOn" shows it
            // is clicked and "Wallpaper\nOff" is expected, and the other way round.
            boolean taken = SettingsTest.texts(settings).contains("Wallpaper\nOn");
            SettingsTest.click(settings, taken ? "Wallpaper\nOn" : "Wallpaper\nOff");
            assertTrue(SettingsTest.texts(settings).toString(), SettingsTest.texts(settings).contains(taken ? "Wallpaper\nOff" : "Wallpaper\nOn"));
        } finally {
            com.android.launcher3.PlatformFlags.permissionExempt = true;
            com.android.launcher3.PlatformFlags.alwaysRequestPermission = false;
        }
    }
}
