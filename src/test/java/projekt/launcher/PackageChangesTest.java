package projekt.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInstaller;
import android.database.Cursor;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import hyperion.FavoritesContract;
import hyperion.ItemInfo;
import hyperion.LauncherAppState;
import hyperion.LauncherState;
import hyperion.WorkspaceModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Apps installed and removed while home runs (J23): a new app takes the first free cell, a removed
 * app's items leave the screen and the favorites table, and a folder left with one item dissolves;
 * an app being installed shows in the drawer with its progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackageChangesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void packageChange(String pkg, boolean added) {
        LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
        if (added) {
            Start.installApp(app, pkg);
            shadowOf(launcherApps).notifyPackageAdded(pkg);
        } else {
            shadowOf(app.getPackageManager()).removePackage(pkg);
            shadowOf(launcherApps).notifyPackageRemoved(pkg);
        }
        Start.idleAll();
    }

    /** The saved places of the dock's and the pages' items, each on its own cell. */
    private Set<String> ownCells() {
        Set<String> cells = new HashSet<>();
        try (Cursor c = app.getContentResolver().query(FavoritesContract.CONTENT_URI,
                new String[] {"container", "screen", "cellX", "cellY"}, "container<0", null, null)) {
            while (c.moveToNext()) {
                String cell = c.getLong(0) == ItemInfo.CONTAINER_HOTSEAT ? "dock " + c.getInt(2)
                        : "page " + c.getLong(1) + " " + c.getInt(2) + "," + c.getInt(3);
                assertTrue(cell + " holds two items", cells.add(cell));
            }
        }
        return cells;
    }

    @Test
    public void newAppsTakeFreeCellsRemovedAppsLeaveTheirRowsAndInstallsShowProgress() throws Exception {
        for (String name : new String[] {"one", "two", "three", "four", "five", "six", "seven"}) {
            Start.installApp(app, "com.example." + name);
        }
        // the dock: Five, Four, One, Seven, Six; the page: Three, Two
        ProjektLauncher launcher = FoldersTest.startHome();
        DragDropTest.dropOn(launcher, FoldersTest.icon(launcher, "Four"), R.id.delete_target_text);
        int oneCell = ((ItemInfo) FoldersTest.icon(launcher, "One").getTag()).cellX;
        FoldersTest.drag(launcher, FoldersTest.icon(launcher, "Two"), launcher.hotseat.getLayout(), oneCell, 0);
        assertTrue(launcher.hotseat.getLayout().getChildAt(oneCell, 0) instanceof FolderIcon);

        // Two leaves its folder, which dissolves into One on its dock cell
        packageChange("com.example.two", false);
        try (Cursor c = app.getContentResolver().query(FavoritesContract.CONTENT_URI, null, "intent LIKE ? OR itemType=?",
                new String[] {"%com.example.two%", String.valueOf(ItemInfo.ITEM_TYPE_FOLDER)}, null)) {
            assertEquals(0, c.getCount());
        }
        assertEquals(ItemInfo.CONTAINER_HOTSEAT, FoldersTest.row("One")[0]);
        assertEquals(oneCell, FoldersTest.row("One")[2]);
        assertTrue(FoldersTest.icon(launcher, "One") != null);

        packageChange("com.example.eight", true);
        packageChange("com.example.nine", true);
        assertEquals(7, ownCells().size());
        // Eight takes Four's dock cell, Nine the page cell that Two left
        assertEquals(ItemInfo.CONTAINER_HOTSEAT, FoldersTest.row("Eight")[0]);
        assertEquals(1, FoldersTest.row("Eight")[2]);
        assertEquals(1, FoldersTest.row("Nine")[2]);

        ProjektLauncher again = FoldersTest.startHome();
        assertEquals(7, ownCells().size());
        assertTrue(FoldersTest.icon(again, "Eight") != null && FoldersTest.icon(again, "Nine") != null);
        assertNull(FoldersTest.icon(again, "Two"));

        // an app being installed shows in the drawer with its progress; a failed install leaves
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        int session = Start.beginInstall(app, "com.example.ten", 40);
        int failing = Start.beginInstall(app, "com.example.eleven", 10);
        again.stateManager.goToState(LauncherState.ALL_APPS);
        Start.idleAll();
        assertEquals(40, Start.shownIcon(again.appsView, "Ten").installLevel);
        assertEquals(10, Start.shownIcon(again.appsView, "Eleven").installLevel);

        shadowOf(installer).setSessionProgress(session, 0.7f);
        shadowOf(installer).setSessionFails(failing);
        Start.idleAll();
        assertEquals(70, Start.shownIcon(again.appsView, "Ten").installLevel);
        assertNull(Start.shownIcon(again.appsView, "Eleven"));

        // installed, the app itself takes its place
        installer.openSession(session).commit(android.app.PendingIntent.getBroadcast(app, 0,
                new android.content.Intent("com.example.store.INSTALLED"), android.app.PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        shadowOf(installer).setSessionSucceeds(session);
        packageChange("com.example.ten", true);
        BubbleTextView ten = Start.shownIcon(again.appsView, "Ten");
        assertEquals(100, ten.installLevel);
        assertFalse(ten.getTag() instanceof PromiseAppInfo);
    }

    /** Made the home app that may read shortcuts, the launcher reloads its model when it resumes. */
    @Test
    public void becomingTheShortcutHostReloadsTheModelOnResume() {
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putBoolean("pref_first_start", false).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class, home).setup();
        Start.idleAll();
        WorkspaceModel model = LauncherAppState.getInstance(app).appsChangeReceiver.dataModel;
        int binds = model.loadGeneration;
        controller.pause().resume();
        Start.idleAll();
        assertEquals(binds, model.loadGeneration);

        shadowOf(app.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
        controller.pause().resume();
        Start.idleAll();
        assertTrue(model.hasShortcutHostPermission);
        assertEquals(binds + 1, model.loadGeneration);
    }
}
