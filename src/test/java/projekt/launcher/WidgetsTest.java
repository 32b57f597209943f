/*
 * Tests the widget flow: picking a widget, binding and saving it, reloading and removing it,
 * resizing it through its frame, and placing a widget that has a configure screen.
 * installClockWidget registers one fake provider with Robolectric's AppWidgetManager before the
 * launcher starts, so the picker has exactly that entry to list. NotingHost replaces the
 * launcher's widget host after start, so any widget id the launcher frees is recorded.
 * savedWidgetId and savedWidgetSpan read the saved widget row (itemType 4) back from the favorites
 * content provider.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Process;
import android.view.MotionEvent;

import com.android.launcher3.AppWidgetResizeFrame;
import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.views.OptionsPopupView;
import com.android.launcher3.widget.WidgetCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import hyperion.FavoritesContract;
import hyperion.ItemInfo;
import hyperion.WidgetData;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projekt.launcher.FoldersTest.drag;
import static projekt.launcher.FoldersTest.find;
import static projekt.launcher.FoldersTest.page;
import static projekt.launcher.FoldersTest.startHome;
import static projekt.launcher.FoldersTest.touch;

/**
 * Widgets (J7): the picker of the home menu lists the installed providers; one dragged onto the
 * home screen is bound, placed and saved; dropped on the remove target it goes, its id freed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The launcher's widget host, noting the ids handed back to it. */
    static class NotingHost extends WidgetData {
        final List<Integer> deleted = new ArrayList<>();

        NotingHost(android.content.Context context) {
            super(context, 1024);
        }

        /**
         * Returns a copy taken under the lock, so a polling caller never iterates the list while
         * the other thread adds to it.
         */
        List<Integer> deletedIds() {
            synchronized (deleted) {
                return new ArrayList<>(deleted);
            }
        }

        @Override
        public void deleteAppWidgetId(int appWidgetId) {
            synchronized (deleted) {
                deleted.add(appWidgetId);
            }
        }
    }

    /**
     * A provider with no configure activity, so a drop binds and places it at once.
     */
    static AppWidgetProviderInfo installClockWidget(Application app) {
        return installClockWidget(app, null);
    }

    /**
     * Installs the package, then describes a resizable provider with a 100 by 100 minimum size
     * whose receiver label, "Clock widget", is the name the picker shows.
     * setAllowedToBindAppWidgets(true) lets the launcher's bind request succeed. A non-null
     * configure makes the drop start that activity first.
     */
    static AppWidgetProviderInfo installClockWidget(Application app, ComponentName configure) {
        Start.installApp(app, "com.example.clock");
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.configure = configure;
        provider.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        provider.minWidth = 100;
        provider.minHeight = 100;
        provider.resizeMode = AppWidgetProviderInfo.RESIZE_BOTH;
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = "com.example.clock";
        receiver.name = provider.provider.getClassName();
        receiver.nonLocalizedLabel = "Clock widget";
        receiver.applicationInfo = new ApplicationInfo();
        receiver.applicationInfo.packageName = "com.example.clock";
        provider.providerInfo = receiver;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), provider);
        widgets.setAllowedToBindAppWidgets(true);
        return provider;
    }

    /**
     * Returns {cellX, spanX, spanY} of the first widget row. moveToFirst's result is not checked,
     * so it needs a saved widget.
     */
    private long[] savedWidgetSpan() {
        try (Cursor c = app.getContentResolver().query(FavoritesContract.CONTENT_URI,
                new String[] {"cellX", "spanX", "spanY"}, "itemType=4", null, null)) {
            c.moveToFirst();
            return new long[] {c.getLong(0), c.getLong(1), c.getLong(2)};
        }
    }

    /**
     * Returns -1 when no widget row is saved, which is how removal is shown.
     */
    static int savedWidgetId() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(FavoritesContract.CONTENT_URI,
                new String[] {"appWidgetId"}, "itemType=4", null, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    @Test
    public void pickedWidgetIsBoundPlacedSavedAndDeletedWithItsId() {
        AppWidgetProviderInfo provider = installClockWidget(app);
        ProjektLauncher launcher = startHome();
        assertTrue(OptionsPopupView.onWidgetsClicked(launcher.workspace));
        Start.idleAll();
        // The picker lists exactly the one installed provider, under its receiver's label.
        List<WidgetCell> cells = find(launcher.dragLayer, WidgetCell.class, new ArrayList<>());
        assertEquals(1, cells.size());
        assertEquals("Clock widget", cells.get(0).widgetName.getText().toString());

        CellLayout page = page(launcher);
        drag(launcher, cells.get(0), page, 0, 1);
        List<AppWidgetHostView> placed = find(page, AppWidgetHostView.class, new ArrayList<>());
        assertEquals(1, placed.size());
        LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) placed.get(0).getTag();
        assertEquals(provider.provider, info.providerName);
        // The id in the view's tag matches both the saved row and the id the manager has bound for
        // the provider.
        assertEquals(info.appWidgetId, savedWidgetId());
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        assertEquals(info.appWidgetId, manager.getAppWidgetIds(provider.provider)[0]);

        // a widget goes on a page only: dropped on the dock it stays where it was
        drag(launcher, placed.get(0), launcher.hotseat.getLayout(), 0, 0);
        // The same view is still on the page and its item is still on the desktop.
        assertEquals(placed.get(0), find(page, AppWidgetHostView.class, new ArrayList<>()).get(0));
        assertEquals(ItemInfo.CONTAINER_DESKTOP, info.container);

        // the system keeps the bound widget's provider; a new start binds the widget again
        shadowOf(manager).putWidgetInfo(info.appWidgetId, provider);
        ProjektLauncher again = startHome();
        AppWidgetHostView reloaded = find(page(again), AppWidgetHostView.class, new ArrayList<>()).get(0);
        // After a fresh start the widget is rebuilt from the saved row with the same id.
        assertEquals(info.appWidgetId, reloaded.getAppWidgetId());

        // The host is swapped after start, so only the ids freed by this removal are noted.
        NotingHost host = new NotingHost(again);
        again.appWidgetHost = host;
        // A long click starts the drag; moving to the centre of the remove target's text and
        // releasing there drops it onto that target.
        assertTrue(reloaded.performLongClick());
        Rect remove = new Rect();
        again.dragLayer.getViewRectRelativeToSelf(again.findViewById(R.id.delete_target_text), remove);
        touch(again, MotionEvent.ACTION_MOVE, remove.centerX(), remove.centerY());
        touch(again, MotionEvent.ACTION_UP, remove.centerX(), remove.centerY());
        Start.idleAll();
        assertTrue(find(page(again), AppWidgetHostView.class, new ArrayList<>()).isEmpty());
        assertEquals(-1, savedWidgetId());
        // the id is handed back on a background thread (AppWidgetDeleteTask)
        long until = System.nanoTime() + 5_000_000_000L;
        while (System.nanoTime() < until && host.deletedIds().isEmpty()) {
            Start.idleAll();
            Thread.yield();
        }
        // The id is handed back exactly once, and it is the widget's own id.
        assertEquals(List.of(info.appWidgetId), host.deletedIds());
        assertFalse(again.dragController.isDragging());
    }

    @Test
    public void placedWidgetIsResizedByItsFrameAndSaved() {
        installClockWidget(app);
        ProjektLauncher launcher = startHome();
        assertTrue(OptionsPopupView.onWidgetsClicked(launcher.workspace));
        Start.idleAll();
        CellLayout page = page(launcher);
        // Dropped at cell (1, 1), so the saved cellX below stays 1.
        drag(launcher, find(launcher.dragLayer, WidgetCell.class, new ArrayList<>()).get(0), page, 1, 1);
        AppWidgetHostView widget = find(page, AppWidgetHostView.class, new ArrayList<>()).get(0);
        LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) widget.getTag();
        int spanX = info.spanX;
        // Placing a resizable widget shows its resize frame in the drag layer.
        AppWidgetResizeFrame frame = find(launcher.dragLayer, AppWidgetResizeFrame.class, new ArrayList<>()).get(0);

        // the right handle is pulled one cell further right
        Rect bounds = new Rect();
        launcher.dragLayer.getViewRectRelativeToSelf(frame, bounds);
        // The width of one cell, so moving the right handle by it should add exactly one column.
        int cell = page.getCellWidth(page.getWidth());
        // Presses 2 px inside the frame's right edge, where the right handle is.
        touch(launcher, MotionEvent.ACTION_DOWN, bounds.right - 2, bounds.centerY());
        touch(launcher, MotionEvent.ACTION_MOVE, bounds.right - 2 + cell, bounds.centerY());
        touch(launcher, MotionEvent.ACTION_UP, bounds.right - 2 + cell, bounds.centerY());
        Start.idleAll();
        // The span grows by one in the item, in the view's layout params and in the saved row,
        // while cellX stays 1.
        assertEquals(spanX + 1, info.spanX);
        assertEquals(spanX + 1, ((CellLayout.LayoutParams) widget.getLayoutParams()).cellHSpan);
        assertArrayEquals(new long[] {1, spanX + 1, info.spanY}, savedWidgetSpan());

        // the left handle cannot pull it past the page's edge; a press elsewhere closes the frame
        launcher.dragLayer.getViewRectRelativeToSelf(frame, bounds);
        touch(launcher, MotionEvent.ACTION_DOWN, bounds.left + 2, bounds.centerY());
        // A press and a release three cells left of the left handle, with no move in between.
        touch(launcher, MotionEvent.ACTION_UP, bounds.left + 2 - 3 * cell, bounds.centerY());
        Start.idleAll();
        // The saved row still holds cellX 1 and the widened span.
        assertArrayEquals(new long[] {1, spanX + 1, info.spanY}, savedWidgetSpan());
        touch(launcher, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY());
        touch(launcher, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY());
        // The press in the frame's centre removes the frame from the drag layer.
        assertTrue(find(launcher.dragLayer, AppWidgetResizeFrame.class, new ArrayList<>()).isEmpty());
    }

    @Test
    public void widgetWithAConfigureScreenIsPlacedOnlyOnceConfigured() {
        AppWidgetProviderInfo provider = installClockWidget(app, new ComponentName("com.example.clock", "com.example.clock.Configure"));
        ProjektLauncher launcher = startHome();
        // Notes freed ids, so the cancelled round can check that its id was handed back.
        NotingHost host = new NotingHost(launcher);
        launcher.appWidgetHost = host;
        CellLayout page = page(launcher);
        // Runs two rounds on the same empty cell: a cancelled one first, then one that succeeds.
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            assertTrue(OptionsPopupView.onWidgetsClicked(launcher.workspace));
            Start.idleAll();
            drag(launcher, find(launcher.dragLayer, WidgetCell.class, new ArrayList<>()).get(0), page, 0, 1);
            // The drop starts the provider's configure activity with ACTION_APPWIDGET_CONFIGURE,
            // and nothing is on the page yet.
            Intent configure = shadowOf(app).getNextStartedActivity();
            assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, configure.getAction());
            assertEquals(provider.configure, configure.getComponent());
            assertTrue(find(page, AppWidgetHostView.class, new ArrayList<>()).isEmpty());
            shadowOf(launcher).receiveResult(configure, result, new Intent());
            Start.idleAll();
            // The id the launcher allocated for this round, taken from the configure intent's
            // extra (-1 if the extra is absent).
            int appWidgetId = configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            if (result == Activity.RESULT_CANCELED) {
                // cancelled: nothing placed, the id handed back
                assertTrue(find(page, AppWidgetHostView.class, new ArrayList<>()).isEmpty());
                // Only this round's id has been handed back, since this is the first round.
                assertEquals(List.of(appWidgetId), host.deletedIds());
            } else {
                // On RESULT_OK the widget is placed and saved under the same id that the configure
                // screen was given.
                assertEquals(appWidgetId, find(page, AppWidgetHostView.class, new ArrayList<>()).get(0).getAppWidgetId());
                assertEquals(appWidgetId, savedWidgetId());
            }
        }
    }
}
