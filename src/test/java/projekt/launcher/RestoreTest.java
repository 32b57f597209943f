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

/** Restore (J16): a backup read back puts a changed preference back and restarts the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestoreTest {
    @Test
    public void restoringPutsAChangedPreferenceBackAndRestarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackupTest.prefs().edit().putString("pref_swipe_up_action", "lock_screen").commit();
        Uri uri = BackupTest.export(app, new boolean[1]);
        BackupTest.prefs().edit().putString("pref_swipe_up_action", "all_apps").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        new ViewModelProvider(settings).get(RestoreViewModel.class).read(settings, uri);
        new LauncherTask(settings, settings, new MutableValue(new BiometricState(false)), 15).invoke();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        String stored = new String(Files.readAllBytes(new File(app.getFilesDir().getParent() + "/shared_prefs/projekt.launcher_preferences.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("lock_screen"));
        assertEquals(app.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast());
        Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        while (next != null && !next.hasCategory(Intent.CATEGORY_HOME)) {
            next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertTrue(next != null);
    }
}
