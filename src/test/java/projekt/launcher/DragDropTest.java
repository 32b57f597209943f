package projekt.launcher;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import hyperion.ItemInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projekt.launcher.FoldersTest.drag;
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
    @Test
    public void draggedIconMovesToFreeCellAndStaysThereAfterRestart() {
        ProjektLauncher launcher = installAndStart();
        CellLayout page = page(launcher);
        int[] free = {page.countX - 1, page.countY - 1};
        assertNull(page.getChildAt(free[0], free[1]));
        BubbleTextView one = icon(launcher, "One");
        drag(launcher, one, page, free[0], free[1]);

        assertEquals(one, page.getChildAt(free[0], free[1]));
        long[] saved = row("One");
        assertEquals(ItemInfo.CONTAINER_DESKTOP, saved[0]);
        assertEquals(free[0], saved[2]);
        assertEquals(free[1], saved[3]);

        ProjektLauncher again = startHome();
        View moved = page(again).getChildAt(free[0], free[1]);
        assertNotNull(moved);
        assertEquals("One", ((BubbleTextView) moved).getText().toString());

        // the drop targets: uninstall and app info ask the system and leave the icon; remove removes it
        BubbleTextView two = icon(again, "Two");
        dropOn(again, two, R.id.uninstall_target_text);
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.two", uninstall.getDataString());
        dropOn(again, two, R.id.info_target_text);
        assertEquals("package:com.example.two", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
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
        again.dragLayer.getViewRectRelativeToSelf(threeIcon, over);
        assertTrue(icon(again, "Four").performLongClick());
        touch(again, MotionEvent.ACTION_MOVE, over.centerX(), over.centerY());
        Start.idleAll();
        assertEquals(1, threeLayout.Pn8cEB5fCjh2NWT.size());
        assertEquals(threeIcon, threeLayout.Pn8cEB5fCjh2NWT.get(0).hostView);
        touch(again, MotionEvent.ACTION_UP, over.centerX(), over.centerY());
        Start.idleAll();
        assertTrue(threeLayout.Pn8cEB5fCjh2NWT.isEmpty());
        FolderIcon folder = (FolderIcon) threeLayout.getChildAt(cell[0], cell[1]);
        drag(again, folder, page(again), free[0], free[1]);
        assertEquals(folder, page(again).getChildAt(free[0], free[1]));
        assertEquals(free[0], folder.mInfo.cellX);
    }

    /** Long-presses the view and drops it on the middle of the drop target. */
    static void dropOn(ProjektLauncher launcher, View view, int targetId) {
        assertTrue(view.performLongClick());
        Rect target = new Rect();
        launcher.dragLayer.getViewRectRelativeToSelf(launcher.findViewById(targetId), target);
        touch(launcher, MotionEvent.ACTION_MOVE, target.centerX(), target.centerY());
        touch(launcher, MotionEvent.ACTION_UP, target.centerX(), target.centerY());
        Start.idleAll();
    }

}
