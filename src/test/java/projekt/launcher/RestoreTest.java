/*
 * Tests of backup and restore driven through the settings activity: entries are clicked by their
 * labels with SettingsTest.click, and pick() answers the document picker with a file in the cache
 * directory. Singletons are cleared before and after each test through
 * IntegrationTest.forgetSingletons. The first test writes a backup from the page, then moves an
 * icon and changes a preference. It restores the backup and checks the preferences file,
 * launcher.db and a new start of home. The second test builds its backup with BackupTest.export,
 * switches one restore option off, and checks that launcher_ext.db keeps its row.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.android.launcher3.CellLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.appprediction.LaunchedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Backup and restore from the settings (J16): a backup written on the backup page, then a changed
 * preference and a moved icon; the backup restored from its page brings both back and restarts the
 * launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestoreTest {
    /**
     * The Robolectric application, used for the settings intent, its files and databases, and the
     * record of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Running on both sides keeps this class's state from reaching the next test, and keeps other
     * tests' state out of this one.
     */
    @Before
    @After
    public void freshSingletons() throws Exception {
        IntegrationTest.forgetSingletons();
    }

    /** Answers the document picker that the page started with the file. */
    private static void pick(Activity activity, File file) {
        // Must follow the click that opens the picker: it takes that pending request for a result
        // and answers it with RESULT_OK and the file's Uri, then idles so the page handles the
        // reply.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Start.idleAll();
    }

    @Test
    public void restoringABackupBringsBackAChangedPreferenceAndAMovedIcon() throws Exception {
        ProjektLauncher launcher = FoldersTest.installAndStart();
        // The icon's stored row before the move; indexes 1 to 3 are compared later with screen,
        // cellX and cellY.
        long[] before = FoldersTest.row("One");
        // Set before the backup is made, so the backup holds "lock_screen".
        BackupTest.prefs().edit().putString("pref_swipe_up_action", "lock_screen").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Backup & restore");
        SettingsTest.click(settings, "Backup");
        SettingsTest.click(settings, "Create backup");
        File backup = new File(app.getCacheDir(), "home.backup");
        pick(settings, backup);
        // the export runs on the IO threads and tells when the archive is complete
        for (int i = 0; i < 200 && !app.getString(R.string.backup_saved).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(app.getString(R.string.backup_saved), ShadowToast.getTextOfLatestToast());

        // back on home (the changed preference restarted it): an icon moved, the preference changed
        launcher = FoldersTest.startHome();
        CellLayout page = FoldersTest.page(launcher);
        // Dragged to the last cell of the page; on a 5 by 5 grid that is cell (4, 4).
        FoldersTest.drag(launcher, FoldersTest.icon(launcher, "One"), page, page.countX - 1, page.countY - 1);
        // Index 2 of the stored row is cellX, which now holds the last column.
        assertEquals(page.countX - 1, FoldersTest.row("One")[2]);
        // Changed to a different value after the backup, so the restore's effect can be seen.
        BackupTest.prefs().edit().putString("pref_swipe_up_action", "all_apps").commit();

        SettingsTest.click(settings, "Restore from file");
        pick(settings, backup);
        // The page shows the picked file's name before the restore.
        assertTrue(SettingsTest.texts(settings).toString(), SettingsTest.texts(settings).contains("home.backup"));
        SettingsTest.click(settings, "Restore now");
        // Moves the main looper 1.5 seconds ahead so the restore's delayed steps run.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        assertEquals(app.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast());
        // Reads the preferences file straight from disk, where the restore wrote the backed-up
        // value.
        String stored = new String(Files.readAllBytes(new File(app.getFilesDir().getParent() + "/shared_prefs/projekt.launcher_preferences.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("lock_screen"));
        // what the restarted launcher reads: the icon back in its cell
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("launcher.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT screen, cellX, cellY FROM favorites WHERE title = ?", new String[] {"One"})) {
            assertTrue(row.moveToFirst());
            assertEquals(before[1], row.getLong(0));
            assertEquals(before[2], row.getLong(1));
            assertEquals(before[3], row.getLong(2));
        }
        // Skips other started activities until one with the home category, which shows the
        // launcher was restarted.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !next.hasCategory(Intent.CATEGORY_HOME)) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(next != null);
    }

    @Test
    public void aRestoreWithoutTheSettingsKeepsTheLauncherDatabase() throws Exception {
        // Adds one row to the launch history so there is data that must survive the restore.
        hyperion.PrefsHolder.getInstance().loadState().dao.insert(new LaunchedApp(0, "com.example.one", 1, null, 0));
        File backup = new File(BackupTest.export(app, new boolean[1]).getPath());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Backup & restore");
        SettingsTest.click(settings, "Backup");
        SettingsTest.click(settings, "Restore from file");
        pick(settings, backup);
        // The toggle's label and its "On" state are joined by a newline in its text; clicking it
        // turns that part of the restore off.
        SettingsTest.click(settings, "Settings, fonts and app usage\nOn");
        SettingsTest.click(settings, "Restore now");
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        assertEquals(app.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast());
        // the launcher database (launcher_ext.db), left out of the restore, is still there with its row
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("launcher_ext.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT name FROM app_launch", null)) {
            // Exactly the one row inserted before the backup.
            assertEquals(1, rows.getCount());
        }
    }
}
