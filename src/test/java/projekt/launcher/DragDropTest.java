package projekt.launcher;

import android.view.View;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import hyperion.ItemInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static projekt.launcher.FoldersTest.drag;
import static projekt.launcher.FoldersTest.icon;
import static projekt.launcher.FoldersTest.installAndStart;
import static projekt.launcher.FoldersTest.page;
import static projekt.launcher.FoldersTest.row;
import static projekt.launcher.FoldersTest.startHome;

/** Drag and drop on the home screen (J6): a long press on an icon, a move, a release. */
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
    }

}
