/*
 * Checks that a widget click on a locked app first shows the lock prompt and opens the app only
 * once the prompt returns RESULT_OK. placeClockWidget opens the home menu's widget picker and
 * drags its first entry onto a page. next() takes one intent at a time from the application's
 * queue of started activities. The click is fed straight to the interaction handler of the
 * launcher's widget host.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.android.launcher3.CellLayout;
import com.android.launcher3.views.OptionsPopupView;
import com.android.launcher3.widget.WidgetCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import hyperion.LaunchHostView;
import projekt.launcher.applock.LockPromptActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projekt.launcher.FoldersTest.drag;
import static projekt.launcher.FoldersTest.find;
import static projekt.launcher.FoldersTest.page;
import static projekt.launcher.FoldersTest.startHome;

/** What a placed widget does (J7): its clicks pass the locked-app check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LauncherAppsShadow.class, AppWidgetHostShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Expects exactly one host view on the page after the drop, so it needs a page with no widget
    // on it yet; the drop goes to cell (0, 1).
    private AppWidgetHostView placeClockWidget(ProjektLauncher launcher) {
        assertTrue(OptionsPopupView.onWidgetsClicked(launcher.workspace));
        Start.idleAll();
        WidgetCell cell = find(launcher.dragLayer, WidgetCell.class, new ArrayList<>()).get(0);
        CellLayout page = page(launcher);
        drag(launcher, cell, page, 0, 1);
        List<AppWidgetHostView> placed = find(page, AppWidgetHostView.class, new ArrayList<>());
        assertEquals(1, placed.size());
        return placed.get(0);
    }

    // Null once the queue of started activities is empty, so a loop over it empties the queue and
    // a null result shows that nothing more was started.
    private ComponentName next() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent();
    }

    @Test
    public void clickOnALockedAppsWidgetGoesThroughThePrompt() {
        WidgetsTest.installClockWidget(app);
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.MainActivity");
        // Turns on the fingerprint lock and marks the clock's activity as locked by its flattened
        // name; commit() writes before startHome so the launcher starts with these settings.
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putBoolean("fingerprint_lock", true)
                .putStringSet("locked_apps", Set.of(clock.flattenToString())).commit();
        ProjektLauncher launcher = startHome();
        AppWidgetHostView widget = placeClockWidget(launcher);
        assertTrue(widget instanceof LaunchHostView);
        // Clears the activities started so far, so the asserts below see only what the click
        // starts.
        while (next() != null) { }

        // a button of the widget's remote views, clicked
        View button = new View(launcher);
        // The button sits inside the widget's host view, as a view of its remote views would.
        widget.addView(button);
        PendingIntent click = PendingIntent.getActivity(app, 0, new Intent().setComponent(clock), PendingIntent.FLAG_IMMUTABLE);
        // Gives the pending intent the clock app as its creator, as the app's own widget would.
        shadowOf(click).setCreatorPackage("com.example.clock");
        // The handler is read by reflection from the host's field; it is the path a click on a
        // widget's remote views takes.
        RemoteViews.InteractionHandler handler = ReflectionHelpers.getField(launcher.appWidgetHost, "mInteractionHandler");
        assertTrue(handler.onInteraction(button, click, RemoteViews.RemoteResponse.fromPendingIntent(click)));

        // The prompt comes first, and the assertNull below shows that the clock was not started
        // alongside it.
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(LockPromptActivity.class.getName(), prompt.getComponent().getClassName());
        assertNull(next());
        // Hands the launcher a RESULT_OK from the prompt; after idling, the clock's activity is
        // the next one started.
        shadowOf(launcher).receiveResult(prompt, Activity.RESULT_OK, null);
        Start.idleAll();
        assertEquals(clock, next());
    }
}
