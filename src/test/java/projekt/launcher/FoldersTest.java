/*
 * Folder tests and the helpers the drag and widget tests share. The helpers install eight apps,
 * start home with the first start turned off, walk the view tree for shown views of a type, send
 * single-pointer touches to the drag layer, and query the favorites provider by title for an
 * item's row, row count, rank or folder mask. The one test drops Eight on Seven to make a folder,
 * then opens, restyles and renames it and closes it. After a restart it uses the folder's options
 * menu twice and drags Eight out, which removes the folder and leaves Seven where the folder was.
 */
package projekt.launcher;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import hyperion.FavoritesContract;
import hyperion.ItemInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Folders (J5) on the home screen, made the way a user does: a long press on an icon, then the
 * finger's moves and release on the drag layer (the helpers serve the drag and widget tests too).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoldersTest {
    /**
     * Package suffixes; each becomes com.example.<name> when installed.
     */
    private static final String[] APPS = {"one", "two", "three", "four", "five", "six", "seven", "eight"};

    static ProjektLauncher startHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Committed before the activity is built, so home reads false when it starts.
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putBoolean("pref_first_start", false).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // setup runs the activity through create, start and resume; idling afterwards lets home
        // bind its items before the caller looks.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class, home).setup().get();
        Start.idleAll();
        return launcher;
    }

    static ProjektLauncher installAndStart() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : APPS) Start.installApp(app, "com.example." + name);
        return startHome();
    }

    /**
     * Depth-first walk that adds a view of the type only when isShown, which needs it and every
     * ancestor visible and attached, so icons in a closed folder are not found; returns the list
     * it was given.
     */
    static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    static BubbleTextView icon(ProjektLauncher launcher, String label) {
        for (BubbleTextView icon : find(launcher.getWindow().getDecorView(), BubbleTextView.class, new ArrayList<>())) {
            // The first shown icon whose text equals the label exactly; null means none is shown,
            // which the tests use to prove an icon is gone.
            if (icon.getText().toString().equals(label)) return icon;
        }
        return null;
    }

    static void touch(ProjektLauncher launcher, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and one pointer at (x, y); the event is recycled
        // after the synchronous dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        launcher.dragLayer.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Long-presses the view, then moves the finger to the middle of the cell of layout and lifts it. */
    static void drag(ProjektLauncher launcher, View view, CellLayout layout, int cellX, int cellY) {
        // Fails at once if the long press is not handled or starts no drag.
        assertTrue(view.performLongClick());
        assertTrue(launcher.dragController.isDragging());
        Rect bounds = new Rect();
        launcher.dragLayer.getViewRectRelativeToSelf(layout, bounds);
        // Same centre-of-cell arithmetic as pinAndDrop: left edge, padding, cellX whole cells,
        // then half a cell.
        int x = bounds.left + layout.getPaddingLeft() + layout.getCellWidth(layout.getWidth()) * cellX + layout.getCellWidth(layout.getWidth()) / 2;
        int y = bounds.top + layout.getPaddingTop() + layout.getCellHeight(layout.getHeight()) * cellY + layout.getCellHeight(layout.getHeight()) / 2;
        touch(launcher, MotionEvent.ACTION_MOVE, x, y);
        touch(launcher, MotionEvent.ACTION_UP, x, y);
        Start.idleAll();
        // After the release the drag must have ended.
        assertFalse(launcher.dragController.isDragging());
    }

    /** The saved row of the item titled so: container, screen, cellX, cellY; null when none. */
    static long[] row(String title) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(FavoritesContract.CONTENT_URI,
                new String[] {"container", "screen", "cellX", "cellY"}, "title=?", new String[] {title}, null)) {
            // Only the first row with that title is read; with no row, null is returned.
            if (!c.moveToFirst()) return null;
            return new long[] {c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3)};
        }
    }

    private static int count(String title) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(FavoritesContract.CONTENT_URI,
                new String[] {"_id"}, "title=?", new String[] {title}, null)) {
            // The number of rows with the title, used to check an item was not saved twice.
            return c.getCount();
        }
    }

    private static int rank(String title) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(FavoritesContract.CONTENT_URI,
                new String[] {"rank"}, "title=?", new String[] {title}, null)) {
            // Reads the rank of the first row with the title.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static int folderMask(long id) {
        // Queries the item's own uri by its id.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(FavoritesContract.getItemUri(id),
                new String[] {"isFolderMask"}, null, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    static CellLayout page(ProjektLauncher launcher) {
        // The workspace's first child, page 0.
        return (CellLayout) launcher.workspace.getChildAt(0);
    }

    @Test
    public void iconDroppedOnIconMakesFolderThatOpensRenamesAndDissolves() {
        ProjektLauncher launcher = installAndStart();
        BubbleTextView seven = icon(launcher, "Seven");
        ItemInfo target = (ItemInfo) seven.getTag();
        // Seven's container and cell are kept, so Seven's return to them can be checked after the
        // folder is dissolved.
        long container = target.container;
        int cellX = target.cellX;
        int cellY = target.cellY;
        CellLayout layout = launcher.getCellLayout(container, target.screenId);
        drag(launcher, icon(launcher, "Eight"), layout, cellX, cellY);

        View made = layout.getChildAt(cellX, cellY);
        assertTrue(made instanceof FolderIcon);
        FolderInfo folder = ((FolderIcon) made).mInfo;
        assertEquals(2, folder.contents.size());
        // the dropped item shows in the preview and in the folder once its drop has ended
        assertFalse(((FolderIcon) made).previewItemManager.isPreviewItemHidden(1));
        assertEquals(View.VISIBLE, ((FolderIcon) made).folder.getViewForInfo(folder.contents.get(1)).getVisibility());
        assertNull(icon(launcher, "Eight"));
        // Both rows now have the folder's id as their container.
        assertEquals(folder.id, row("Seven")[0]);
        assertEquals(folder.id, row("Eight")[0]);

        // the folder opens from its icon, which stops drawing; its name shows once it is open
        made.performClick();
        Folder open = launcher.openFolder;
        assertNotNull(open);
        assertFalse(((FolderIcon) made).drawing);
        // The name stays hidden until the posted work runs; after idling it shows and the state is
        // open.
        assertEquals(View.INVISIBLE, open.nameView.getVisibility());
        Start.idleAll();
        assertEquals(View.VISIBLE, open.nameView.getVisibility());
        assertEquals(Folder.STATE_OPEN, open.state);
        assertNotNull(icon(launcher, "Seven"));
        assertNotNull(icon(launcher, "Eight"));
        // the name's font follows the font setting
        RuntimeEnvironment.getApplication().getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putString("pref_text_style", "2").commit();
        assertTrue(open.nameView.getTypeface().isBold());
        open.nameView.setText("Games");
        // it closes into its icon, which draws again
        open.close();
        // Right after close the icon draws again but the folder is still attached; it leaves its
        // parent and its new name is saved only after idling.
        assertTrue(((FolderIcon) made).drawing);
        assertNotNull(open.getParent());
        Start.idleAll();
        assertNull(open.getParent());
        assertNotNull(row("Games"));

        // A new home loads the folder under its saved name.
        ProjektLauncher again = startHome();
        FolderIcon reloaded = (FolderIcon) icon(again, "Games");
        assertNotNull(reloaded);
        reloaded.performClick();
        Folder reopened = again.openFolder;
        reopened.actionIcon.performClick();
        ListView options = reopened.optionsPopup.getListView();
        // Option 0 puts Eight first, both in the contents and as rank 0 in its row.
        options.getAdapter().getView(0, null, options).performClick();
        Start.idleAll();
        assertEquals("Eight", reopened.info.contents.get(0).title.toString());
        assertEquals(0, rank("Eight"));
        // Option 1 sets the icon's text to Eight and the folder mask to 1; a second click brings
        // the text back to Games.
        options.getAdapter().getView(1, null, options).performClick();
        Start.idleAll();
        assertEquals("Eight", reloaded.getText().toString());
        assertEquals(1, folderMask(reopened.info.id));
        options.getAdapter().getView(1, null, options).performClick();
        Start.idleAll();
        assertEquals("Games", reloaded.getText().toString());

        CellLayout page = page(again);
        // Dragging Eight out leaves one item, and the folder is gone: no Games icon or row, Eight
        // on the desktop, and Seven back in its first container with a single row.
        drag(again, icon(again, "Eight"), page, page.countX - 1, page.countY - 1);

        assertNull(icon(again, "Games"));
        assertNull(row("Games"));
        assertEquals(ItemInfo.CONTAINER_DESKTOP, row("Eight")[0]);
        assertEquals(container, row("Seven")[0]);
        assertEquals(1, count("Seven"));
        assertNotNull(icon(again, "Seven"));
    }
}
