/*
 * Tests of moving items on the home screen, built on the FoldersTest helpers: home starts with
 * eight installed apps, and a long press, a move and a release on the drag layer carry an item.
 * Each check looks at the view in the target cell and at the item's saved row, and often restarts
 * home to show the move was stored. The pin tests wrap a stub in a PinItemRequest, open the
 * launcher's confirm screen with it and replay a system drag whose clip names the drag layer's
 * listener. Other tests cover the accessibility move, turning the page at the right edge, the grid
 * preferences and the locked desktop. Before each test the static app state and cell size holders
 * are nulled, so each home builds them again.
 */
package projekt.launcher;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipDescription;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import hyperion.BaseDragListener;
import hyperion.ItemInfo;
import projekt.launcher.activities.PinItemActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projekt.launcher.FoldersTest.drag;
import static projekt.launcher.FoldersTest.find;
import static projekt.launcher.FoldersTest.icon;
import static projekt.launcher.FoldersTest.installAndStart;
import static projekt.launcher.FoldersTest.page;
import static projekt.launcher.FoldersTest.row;
import static projekt.launcher.FoldersTest.startHome;
import static projekt.launcher.FoldersTest.touch;

/**
 * Drag and drop on the home screen (J6): a long press on an icon, a move, a release; on a cell, or
 * on the drop targets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DragDropTest {
    /** Each test starts a new home screen with its own apps: the app state of the one before goes. */
    @org.junit.Before
    public void newAppState() {
        // Without this, the next home would reuse the app state and cell sizes made for the
        // previous test's application.
        hyperion.LauncherAppState.instanceHolder.value = null;
        hyperion.CellSizes.holder.value = null;
    }

    @Test
    public void draggedIconMovesToFreeCellAndStaysThereAfterRestart() {
        ProjektLauncher launcher = installAndStart();
        CellLayout page = page(launcher);
        // The bottom-right cell, checked empty first, so finding the icon there afterwards shows
        // the drop put it there.
        int[] free = {page.countX - 1, page.countY - 1};
        assertNull(page.getChildAt(free[0], free[1]));
        BubbleTextView one = icon(launcher, "One");
        drag(launcher, one, page, free[0], free[1]);

        assertEquals(one, page.getChildAt(free[0], free[1]));
        // row gives container, screen, cellX and cellY, so indices 0, 2 and 3 are the container
        // and the cell.
        long[] saved = row("One");
        assertEquals(ItemInfo.CONTAINER_DESKTOP, saved[0]);
        assertEquals(free[0], saved[2]);
        assertEquals(free[1], saved[3]);

        // A new home loads from the database, so the icon in the same cell shows the move was
        // saved and not only drawn.
        ProjektLauncher again = startHome();
        View moved = page(again).getChildAt(free[0], free[1]);
        assertNotNull(moved);
        assertEquals("One", ((BubbleTextView) moved).getText().toString());

        // the drop targets: uninstall and app info ask the system and leave the icon; remove removes it
        BubbleTextView two = icon(again, "Two");
        dropOn(again, two, R.id.uninstall_target_text);
        // Pops the intent the drop started: the uninstall request carries ACTION_DELETE and the
        // package uri of the app.
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.two", uninstall.getDataString());
        dropOn(again, two, R.id.info_target_text);
        assertEquals("package:com.example.two", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Two is still shown and its row kept after both the uninstall and the info drops; only
        // the delete target removes view and row.
        assertTrue(two.isShown());
        assertNotNull(row("Two"));
        dropOn(again, moved, R.id.delete_target_text);
        assertNull(icon(again, "One"));
        assertNull(row("One"));

        // a folder's icon drags like an app's (its drag picture is built on the main thread)
        ItemInfo three = (ItemInfo) icon(again, "Three").getTag();
        CellLayout threeLayout = again.getCellLayout(three.container, three.screenId);
        int[] cell = {three.cellX, three.cellY};
        // over another icon, its ring shows that a folder will be made; the drop takes it away
        View threeIcon = icon(again, "Three");
        Rect over = new Rect();
        // Three's bounds in drag-layer coordinates; its centre is where the finger moves and
        // lifts.
        again.dragLayer.getViewRectRelativeToSelf(threeIcon, over);
        assertTrue(icon(again, "Four").performLongClick());
        touch(again, MotionEvent.ACTION_MOVE, over.centerX(), over.centerY());
        Start.idleAll();
        // While Four hovers over Three there is exactly one ring, hosted by Three's view.
        assertEquals(1, threeLayout.folderRings.size());
        assertEquals(threeIcon, threeLayout.folderRings.get(0).hostView);
        touch(again, MotionEvent.ACTION_UP, over.centerX(), over.centerY());
        Start.idleAll();
        assertTrue(threeLayout.folderRings.isEmpty());
        // The made folder sits in Three's old cell, so it is read from there and then dragged like
        // an app icon.
        FolderIcon folder = (FolderIcon) threeLayout.getChildAt(cell[0], cell[1]);
        drag(again, folder, page(again), free[0], free[1]);
        assertEquals(folder, page(again).getChildAt(free[0], free[1]));
        // The folder's info carries the new cell, not only its view.
        assertEquals(free[0], folder.mInfo.cellX);
    }

    @Test
    public void shortcutAnotherAppAsksToPinIsDraggedToHomeAndSaved() {
        ProjektLauncher launcher = installAndStart();
        Context one = new ContextWrapper(launcher) {
            @Override
            public String getPackageName() {
                return "com.example.one";
            }
        };
        // The wrapper's package name makes the shortcut belong to com.example.one; the icon is a
        // blank 48 by 48 bitmap.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(one, "compose").setShortLabel("Compose")
                .setIcon(Icon.createWithBitmap(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888))).setIntent(new Intent(Intent.ACTION_VIEW)).build();
        Bundle[] accepted = {null};
        CellLayout page = page(launcher);
        int[] free = {0, page.countY - 1};
        while (page.getChildAt(free[0], free[1]) != null) free[0]++;
        pinAndDrop(launcher, pinRequest(shortcut, null, accepted), page, free);
        // A non-null bundle shows the launcher accepted the request.
        assertNotNull(accepted[0]);
        assertEquals("Compose", ((BubbleTextView) page.getChildAt(free[0], free[1])).getText().toString());
        long[] saved = row("Compose");
        assertEquals(ItemInfo.CONTAINER_DESKTOP, saved[0]);
        assertEquals(free[0], saved[2]);
        assertEquals(free[1], saved[3]);
    }

    @Test
    public void widgetAnotherAppAsksToPinIsBoundPlacedAndSaved() {
        // The widget provider is installed before home starts.
        AppWidgetProviderInfo provider = WidgetsTest.installClockWidget(RuntimeEnvironment.getApplication());
        ProjektLauncher launcher = installAndStart();
        Bundle[] accepted = {null};
        CellLayout page = page(launcher);
        pinAndDrop(launcher, pinRequest(null, provider, accepted), page, new int[] {0, page.countY - 1});
        // find collects only shown views; the first host view on the page is taken as the placed
        // widget.
        AppWidgetHostView placed = find(page, AppWidgetHostView.class, new ArrayList<>()).get(0);
        LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) placed.getTag();
        assertEquals(provider.provider, info.providerName);
        // bound to its provider, saved with its id, and the request accepted with that id
        assertEquals(info.appWidgetId, AppWidgetManager.getInstance(launcher).getAppWidgetIds(provider.provider)[0]);
        assertEquals(info.appWidgetId, WidgetsTest.savedWidgetId());
        assertEquals(info.appWidgetId, accepted[0].getInt(AppWidgetManager.EXTRA_APPWIDGET_ID));
        long[] saved = row("Clock widget");
        assertEquals(ItemInfo.CONTAINER_DESKTOP, saved[0]);
        assertEquals(info.cellX, saved[2]);
        assertEquals(info.cellY, saved[3]);
    }

    /** Another app's request to pin the shortcut or the widget; accept stores its options in accepted[0]. */
    static LauncherApps.PinItemRequest pinRequest(ShortcutInfo shortcut, AppWidgetProviderInfo widget, Bundle[] accepted) {
        return new LauncherApps.PinItemRequest(new IPinItemRequest.Stub() {
            public boolean isValid() { return true; }
            // A null options bundle is stored as an empty Bundle, so the caller's non-null check
            // passes either way.
            public boolean accept(Bundle options) { accepted[0] = options == null ? new Bundle() : options; return true; }
            public ShortcutInfo getShortcutInfo() { return shortcut; }
            public AppWidgetProviderInfo getAppWidgetProviderInfo() { return widget; }
            public Bundle getExtras() { return null; }
        }, shortcut != null ? LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT : LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET);
    }

    /**
     * The system starts the launcher's confirm-pin screen with the request; a long press there
     * hands the drag to home, and the system drag of that clip is dropped on the cell of the page.
     */
    static void pinAndDrop(ProjektLauncher launcher, LauncherApps.PinItemRequest request, CellLayout page, int[] cell) {
        // The action follows the request type, and setPackage keeps resolution to the launcher's
        // own activities.
        Intent confirm = new Intent(request.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT
                ? LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT : LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET)
                .setPackage("projekt.launcher").putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request);
        // Checks that the manifest routes this action to PinItemActivity before the activity is
        // built directly.
        assertEquals(PinItemActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(confirm, 0).activityInfo.name);
        PinItemActivity screen = Robolectric.buildActivity(PinItemActivity.class, confirm).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The long press on the screen's first content view hands the drag over, and the screen
        // finishes.
        assertTrue(content.getChildAt(0).performLongClick());
        assertTrue(screen.isFinishing());

        // The listener is read by reflection from the view's listener info, as View has no public
        // getter for it; its dragId names this drag.
        BaseDragListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(launcher.dragLayer, "mListenerInfo"), "mOnDragListener");
        // The clip's only MIME type is the listener's prefix followed by that drag id.
        ClipDescription clip = new ClipDescription("", new String[] {BaseDragListener.MIME_TYPE_PREFIX + listener.dragId});
        Rect bounds = new Rect();
        launcher.dragLayer.getViewRectRelativeToSelf(page, bounds);
        // Centre of the cell in drag-layer coordinates: with the page at left 0, padding 10 and
        // cells 100 wide, cell 2 gives 0 + 10 + 200 + 50 = 260.
        int x = bounds.left + page.getPaddingLeft() + page.getCellWidth(page.getWidth()) * cell[0] + page.getCellWidth(page.getWidth()) / 2;
        int y = bounds.top + page.getPaddingTop() + page.getCellHeight(page.getHeight()) * cell[1] + page.getCellHeight(page.getHeight()) / 2;
        // The four events go in the order a system drag sends them, idling after each so the work
        // it posts runs before the next arrives.
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            launcher.dragLayer.dispatchDragEvent(DragEvent.obtain(action, x, y, 0, 0, 0, null, clip, null, null, null, true));
            Start.idleAll();
        }
    }

    @Test
    public void dockIconMovesToHomeByItsAccessibilityActionAndIsAnnounced() {
        ProjektLauncher launcher = installAndStart();
        AccessibilityManager accessibility = launcher.getSystemService(AccessibilityManager.class);
        // With accessibility reported on, the icon offers its move action and the shadow records
        // the events sent.
        shadowOf(accessibility).setEnabled(true);
        BubbleTextView docked = (BubbleTextView) launcher.hotseat.getLayout().shortcutsAndWidgets.getChildAt(0);
        assertTrue(docked.createAccessibilityNodeInfo().getActionList().stream().anyMatch(a -> a.getId() == R.id.action_move));

        // The move action takes no arguments; where the icon lands is then read from its tag.
        assertTrue(docked.performAccessibilityAction(R.id.action_move, null));
        Start.idleAll();
        ItemInfo item = (ItemInfo) docked.getTag();
        assertEquals(docked, launcher.getCellLayout(item.container, item.screenId).getChildAt(item.cellX, item.cellY));
        // Exactly one "Item moved" announcement after the action, so the later touch drag must
        // raise the count to two.
        assertEquals(1, shadowOf(accessibility).getSentAccessibilityEvents().stream()
                .filter(e -> e.getText().toString().contains("Item moved")).count());
        // an icon dragged by touch to another cell is announced too
        drag(launcher, docked, page(launcher), item.cellX, item.cellY + 1);
        assertEquals(2, shadowOf(accessibility).getSentAccessibilityEvents().stream()
                .filter(e -> e.getText().toString().contains("Item moved")).count());
    }

    @Test
    public void iconHeldAtTheRightEdgeTurnsToANewPageAndIsSavedThere() {
        ProjektLauncher launcher = installAndStart();
        Workspace workspace = launcher.workspace;
        // Index of the last page; holding the drag at the right edge should open a page after it.
        int last = workspace.getChildCount() - 1;
        workspace.setCurrentPage(last);
        BubbleTextView one = icon(launcher, "One");
        assertTrue(one.performLongClick());
        Rect edge = new Rect();
        launcher.dragLayer.getViewRectRelativeToSelf(workspace, edge);
        // One pixel inside the workspace's right edge; idling the main looper by a second lets the
        // delayed page turn run.
        touch(launcher, MotionEvent.ACTION_MOVE, edge.right - 1, edge.centerY());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(last + 1, workspace.getCurrentPage());

        CellLayout next = (CellLayout) workspace.getChildAt(last + 1);
        Rect bounds = new Rect();
        launcher.dragLayer.getViewRectRelativeToSelf(next, bounds);
        // Centre of cell (0, 0) of the new page.
        int x = bounds.left + next.getPaddingLeft() + next.getCellWidth(next.getWidth()) / 2;
        int y = bounds.top + next.getPaddingTop() + next.getCellHeight(next.getHeight()) / 2;
        touch(launcher, MotionEvent.ACTION_MOVE, x, y);
        touch(launcher, MotionEvent.ACTION_UP, x, y);
        Start.idleAll();
        assertEquals(one, next.getChildAt(0, 0));
        long[] saved = row("One");
        // The row's screen is the new page's id, and that id is larger than the last old page's
        // id.
        assertEquals(workspace.getScreenIdForPageIndex(last + 1), saved[1]);
        assertTrue(saved[1] > workspace.getScreenIdForPageIndex(last));
    }

    /**
     * Takes key and value pairs: a Boolean value is stored with putBoolean and any other is cast
     * to Integer; an odd count of arguments throws ArrayIndexOutOfBoundsException at prefs[i + 1].
     */
    private static void setPrefs(Object... prefs) {
        // Dropping the held preferences object makes the launcher read the file again after these
        // writes.
        hyperion.PrefsHolder.clear();
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("projekt.launcher_preferences", 0).edit();
        for (int i = 0; i < prefs.length; i += 2) {
            if (prefs[i + 1] instanceof Boolean) editor.putBoolean((String) prefs[i], (Boolean) prefs[i + 1]);
            else editor.putInt((String) prefs[i], (Integer) prefs[i + 1]);
        }
        editor.commit();
    }

    @Test
    public void gridPrefsGiveEachPageAndTheDockTheirCells() {
        setPrefs("pref_desktop_columns", 3, "pref_desktop_rows", 4, "pref_hotseat_columns", 3);
        ProjektLauncher launcher = installAndStart();
        CellLayout page = page(launcher);
        CellLayout dock = launcher.hotseat.getLayout();
        // Three dock columns hold three items, and the third is a third of the dock wide by
        // integer division.
        assertEquals(3, dock.getItemCount());
        assertEquals(dock.getWidth() / 3, dock.getChildAt(2, 0).getWidth());
        // the other five apps, three to a row, in cells a third of the page wide and a fourth high
        View last = page.getChildAt(1, 1);
        // Integer division, so a page 900 wide gives cells 300 wide.
        assertEquals(page.getWidth() / 3, last.getWidth());
        assertEquals(page.getHeight() / 4, last.getHeight());
        assertEquals(3, page.countX);
        assertEquals(4, page.countY);
        // a change in Settings > Grid while home runs shows on the new home
        RuntimeEnvironment.getApplication().getSharedPreferences("projekt.launcher_preferences", 0).edit().putInt("pref_desktop_columns", 4).commit();
        Start.idleAll();
        assertEquals(4, page(startHome()).countX);
    }

    @Test
    public void lockedDesktopLongPressOnAHomeIconStartsNoDrag() {
        // The lock is set before home starts.
        setPrefs("pages_lock_desktop", true);
        ProjektLauncher launcher = installAndStart();
        BubbleTextView one = icon(launcher, "One");
        // the long press opens the icon's popup only
        assertTrue(one.performLongClick());
        // No drag began, yet a popup is open and the icon stays in place.
        assertFalse(launcher.dragController.isDragging());
        assertNotNull(com.android.launcher3.popup.PopupContainerWithArrow.getOpenPopupContainer(launcher));
        assertTrue(one.isShown());
        // nor does a dock icon offer its move
        View docked = launcher.hotseat.getLayout().shortcutsAndWidgets.getChildAt(0);
        // Under the lock the dock icon does not offer the move action at all.
        assertFalse(docked.createAccessibilityNodeInfo().getActionList().stream().anyMatch(a -> a.getId() == R.id.action_move));
    }

    /** Long-presses the view and drops it on the middle of the drop target. */
    static void dropOn(ProjektLauncher launcher, View view, int targetId) {
        assertTrue(view.performLongClick());
        Rect target = new Rect();
        // The target's bounds in drag-layer coordinates; its centre is where the finger moves and
        // lifts.
        launcher.dragLayer.getViewRectRelativeToSelf(launcher.findViewById(targetId), target);
        touch(launcher, MotionEvent.ACTION_MOVE, target.centerX(), target.centerY());
        touch(launcher, MotionEvent.ACTION_UP, target.centerX(), target.centerY());
        Start.idleAll();
    }

}
