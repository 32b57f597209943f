package projekt.launcher;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Process;
import android.view.MotionEvent;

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

    static AppWidgetProviderInfo installClockWidget(Application app) {
        Start.installApp(app, "com.example.clock");
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        provider.minWidth = 100;
        provider.minHeight = 100;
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

    private int savedWidgetId() {
        try (Cursor c = app.getContentResolver().query(FavoritesContract.CONTENT_URI,
                new String[] {"appWidgetId"}, "itemType=4", null, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    @Test
    public void pickedWidgetIsBoundPlacedSavedAndDeletedWithItsId() {
        AppWidgetProviderInfo provider = installClockWidget(app);
        ProjektLauncher launcher = startHome();
        assertTrue(OptionsPopupView.LL3saXGljAoDv52X6t0jWmp(launcher.workspace));
        Start.idleAll();
        List<WidgetCell> cells = find(launcher.dragLayer, WidgetCell.class, new ArrayList<>());
        assertEquals(1, cells.size());
        assertEquals("Clock widget", cells.get(0).widgetName.getText().toString());

        CellLayout page = page(launcher);
        drag(launcher, cells.get(0), page, 0, 1);
        List<AppWidgetHostView> placed = find(page, AppWidgetHostView.class, new ArrayList<>());
        assertEquals(1, placed.size());
        LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) placed.get(0).getTag();
        assertEquals(provider.provider, info.providerName);
        assertEquals(info.appWidgetId, savedWidgetId());
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        assertEquals(info.appWidgetId, manager.getAppWidgetIds(provider.provider)[0]);

        // a widget goes on a page only: dropped on the dock it stays where it was
        drag(launcher, placed.get(0), launcher.hotseat.getLayout(), 0, 0);
        assertEquals(placed.get(0), find(page, AppWidgetHostView.class, new ArrayList<>()).get(0));
        assertEquals(ItemInfo.CONTAINER_DESKTOP, info.container);

        // the system keeps the bound widget's provider; a new start binds the widget again
        shadowOf(manager).putWidgetInfo(info.appWidgetId, provider);
        ProjektLauncher again = startHome();
        AppWidgetHostView reloaded = find(page(again), AppWidgetHostView.class, new ArrayList<>()).get(0);
        assertEquals(info.appWidgetId, reloaded.getAppWidgetId());

        NotingHost host = new NotingHost(again);
        again.appWidgetHost = host;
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
        assertEquals(List.of(info.appWidgetId), host.deletedIds());
        assertFalse(again.dragController.isDragging());
    }
}
