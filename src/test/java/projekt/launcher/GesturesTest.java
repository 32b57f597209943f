/*
 * Drives the launcher's gesture, shortcut and home-menu paths under Robolectric. Each test writes
 * preferences into the launcher's preference file, then starts the home activity or the shortcut
 * chooser and handler activities. It then sends synthetic touch events to the drag layer, runs a
 * Compose node's click action or calls a popup menu's listener. Finally it checks which activity
 * was started next or which launcher state was reached. startHome empties the started-activity
 * record after setup, so nextStarted sees only what the test itself caused. The Compose click
 * helper draws the window before it searches the semantics tree.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.android.launcher3.dragndrop.DragLayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import hyperion.LauncherState;
import hyperion.PrefsHolder;
import projekt.launcher.activities.ActionChooserActivity;
import projekt.launcher.activities.ActionHandlerActivity;
import projekt.launcher.activities.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Gestures and the home menu (J13), action shortcuts (J14): the chooser, the handler, and the
 * gestures on home as a finger gives them to the drag layer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GesturesTest {
    /**
     * The Robolectric application of the running test; its shadow records every started activity,
     * which nextStarted and the assertions read in the order they were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // The preferences are read through a process-wide instance: each test (and the next class)
    // reads its own application's.
    @Before
    @After
    public void forgetPreferences() {
        PrefsHolder.clear();
    }

    /**
     * Stores pref_first_start false and has_shown_review_dialog true together with the one gesture
     * key under test, using commit so the values are written before the activity reads them. It
     * then builds a home intent (ACTION_MAIN with CATEGORY_HOME) and runs the launcher through
     * setup. Tests that only need home running pass an empty action string.
     */
    private ActivityController<ProjektLauncher> startHome(String key, String action) {
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putBoolean("pref_first_start", false).putBoolean("has_shown_review_dialog", true)
                .putString(key, action).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class, home).setup();
        Start.idleAll();
        // Runs after idling, so anything launched while home came up is dropped as well, and the
        // next nextStarted call reads only what the test's own gesture or shortcut launches.
        shadowOf(app).clearNextStartedActivities();
        return controller;
    }

    /**
     * Takes the oldest recorded started activity and returns its component's class name. An empty
     * record and an intent without a component both give null, so one null assertion covers either
     * case. Each call consumes one entry.
     */
    private static String nextStarted(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    // A finger (or two) on the drag layer at (x, y), then along dy in steps of 10 ms.
    static void touch(DragLayer layer, long downTime, float x, float y, float dy, int steps, boolean up) {
        // The down uses downTime as both its down time and its event time, and every later event
        // of the gesture shares that down time, so the layer sees them as one gesture.
        layer.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each move adds a further dy / steps, with negative dy going up, 10 ms apart. For
        // example, dy = -300 and steps = 10 give y - 30, y - 60 … y - 300 at 10 to 100 ms. With
        // steps = 0 no move is sent, which makes a plain tap.
        for (int i = 1; i <= steps; i++) {
            layer.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / steps, 0));
        }
        // The up comes 20 ms after the last move, at y + dy. With up false the finger stays down,
        // which the long-press helper relies on.
        if (up) {
            layer.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 10 * steps + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
        }
    }

    // The merged semantics node (a clickable row or tab) that shows text, or null.
    private static SemanticsNode node(SemanticsNode node, String text) {
        // The node's text list, or null when it has no text property. A match here returns this
        // node before any child is searched, so the first hit in depth-first pre-order wins.
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString t : texts) {
                if (t.getText().equals(text)) return node;
            }
        }
        // Searches the children in order and returns the first hit; a leaf without the text gives
        // null.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for the first view that implements ViewRootForTest,
     * whose semantics owner click searches; gives null when the tree holds none.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) return root;
            }
        }
        return null;
    }

    // Taps the chooser's entry showing text, as its click does, and lets the next frames run.
    static void click(Activity activity, String text) {
        // Advances the main looper 100 ms first, so posted work from the previous step runs before
        // the tree is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        // Compose lays its content out again when it draws.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // assertNotNull uses the text as its message, so a failure names the entry that was not
        // found.
        SemanticsNode found = node(composeRoot(root).getSemanticsOwner().getRootSemanticsNode(), text);
        assertNotNull(text, found);
        // Runs the node's onClick action lambda directly, the same code a tap runs, instead of
        // sending touch events to its bounds.
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(found.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        // Idles again so the click's effects, such as a result being set or a new screen being
        // composed, are in place before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Tests the chooser end to end. Choosing Gesture actions, then Open app drawer, must set
     * RESULT_OK with a shortcut named after the entry whose intent carries START_ACTION and action
     * all_apps, and must finish the chooser. That shortcut, retargeted at ActionHandlerActivity,
     * must send a home intent which opens the drawer when delivered to the running launcher.
     */
    @Test
    public void chosenActionShortcutOpensTheDrawerOnHome() {
        ActionChooserActivity chooser = Robolectric.buildActivity(ActionChooserActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        Start.idleAll();
        click(chooser, "Gesture actions");
        click(chooser, "Open app drawer");
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("Open app drawer", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("projekt.launcher.action.START_ACTION", shortcut.getAction());
        assertEquals("all_apps", shortcut.getStringExtra("action"));
        assertTrue(chooser.isFinishing());

        ActivityController<ProjektLauncher> home = startHome("pref_swipe_up_action", "all_apps");
        // setClass only sets the component and keeps the action and extras, so the handler reads
        // the same action extra the chooser wrote.
        Robolectric.buildActivity(ActionHandlerActivity.class, shortcut.setClass(app, ActionHandlerActivity.class)).setup();
        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertTrue(toHome.hasCategory(Intent.CATEGORY_HOME));
        // Delivers the handler's home intent to the launcher already running, as a new intent,
        // instead of starting a second launcher.
        home.newIntent(toHome);
        Start.idleAll();
        assertTrue(home.get().isInState(LauncherState.ALL_APPS));
    }

    @Test
    public void chosenAppReturnsItsShortcutWithItsIcon() {
        // The installed app is the entry shown as One. Its shortcut must be named "Open One",
        // carry the package in its package extra and include an icon resource.
        Start.installApp(app, "com.example.one");
        ActionChooserActivity chooser = Robolectric.buildActivity(ActionChooserActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        Start.idleAll();
        click(chooser, "One");
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("Open One", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals("com.example.one", ((Intent) result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getStringExtra("package"));
        assertNotNull(result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE));
    }

    @Test
    public void chooserFinishesOnOtherIntentsAndUnknownActionsRunWithoutHome() {
        // ACTION_MAIN is not a shortcut request, so the chooser must already be finishing once
        // setup returns.
        assertTrue(Robolectric.buildActivity(ActionChooserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get().isFinishing());

        // home runs, as on a device, but is not brought to the front
        startHome("pref_double_tap_action", "");

        Intent unknown = new Intent("projekt.launcher.action.START_ACTION").setClass(app, ActionHandlerActivity.class)
                .putExtra("action", "launcher_settings");
        assertTrue(Robolectric.buildActivity(ActionHandlerActivity.class, unknown).setup().get().isFinishing());
        assertEquals(SettingsActivity.class.getName(), nextStarted(app));
        // The second read being null shows the handler started only SettingsActivity and sent no
        // home intent after it.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void customAppShortcutStartsItsAppOnlyWhenInstalled() {
        // custom_app; with a package extra starts that package's MainActivity only while the
        // package is installed.
        Start.installApp(app, "com.example.one");
        startHome("pref_double_tap_action", "");
        Intent shortcut = new Intent("projekt.launcher.action.START_ACTION").setClass(app, ActionHandlerActivity.class)
                .putExtra("action", "custom_app;").putExtra("package", "com.example.one");
        Robolectric.buildActivity(ActionHandlerActivity.class, shortcut).setup();
        Start.idleAll();
        assertEquals("com.example.one.MainActivity", nextStarted(app));

        // putExtra replaces the package extra on the same intent object and leaves the action
        // custom_app; unchanged, so only the package differs from the first run.
        Robolectric.buildActivity(ActionHandlerActivity.class, shortcut.putExtra("package", "com.example.gone")).setup();
        Start.idleAll();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void doubleTapAndSwipesRunTheirActions() {
        ProjektLauncher launcher = startHome("pref_double_tap_action", "launcher_settings").get();
        DragLayer layer = launcher.dragLayer;
        float x = layer.getWidth() / 2f;
        float y = layer.getHeight() / 2f;

        long t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart, each a down followed 20 ms later by an up with no move, make the
        // double tap that runs launcher_settings.
        touch(layer, t, x, y, 0, 0, true);
        touch(layer, t + 100, x, y, 0, 0, true);
        ShadowLooper.idleMainLooper();
        assertEquals(SettingsActivity.class.getName(), nextStarted(app));

        // A swipe down runs pref_swipe_down_action (here unset: the notification shade), a swipe
        // up the drawer; once the drawer is open, home's gestures stop.
        touch(layer, t + 1000, x, y - 100, 200, 6, true);
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        // Starts at the centre and moves 150 up in six 25-pixel steps over 60 ms, a swipe up that
        // opens the drawer.
        touch(layer, t + 2000, x, y, -150, 6, true);
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.isInState(LauncherState.ALL_APPS));
        // The same double tap in ALL_APPS must start nothing. Nothing read the record after the
        // swipe down, so the null below also shows the swipe down started no activity.
        touch(layer, t + 3000, x, y, 0, 0, true);
        touch(layer, t + 3100, x, y, 0, 0, true);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void oneSwipeUpRunsItsActionOnce() {
        DragLayer layer = startHome("pref_swipe_up_action", "launcher_settings").get().dragLayer;
        // A 300-pixel upward swipe in ten 30-pixel moves. Exactly one SettingsActivity must
        // follow: the null on the second read shows that no later move or the up ran the action
        // again.
        touch(layer, SystemClock.uptimeMillis(), layer.getWidth() / 2f, layer.getHeight() / 2f, -300, 10, true);
        ShadowLooper.idleMainLooper();
        assertEquals(SettingsActivity.class.getName(), nextStarted(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockScreenMethodIsStoredOnlyOnceUsable() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        // the launcher's preferences as the settings rows store them (the store is made once per process)
        SharedPreferences prefs = ((hyperion.PreferenceStore) App.preferenceStore.getValue()).getPreferences();
        // A row's text holds its current value after a newline, so the row is found as Lock screen
        // method with Device admin while that is the stored or default choice.
        SettingsTest.click(settings, "Gestures");
        SettingsTest.click(settings, "Lock screen method\nDevice admin");
        // The dialog lists the three methods, with Device admin marked differently from the other
        // two.
        assertTrue(SettingsTest.texts(settings).containsAll(List.of("\u25CF Device admin", "\u25CB Accessibility service", "\u25CB Root")));

        // the accessibility service is off: its prompt shows and the choice is not stored
        SettingsTest.click(settings, "\u25CB Accessibility service");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.dismiss();
        // contains rather than getString, so any stored value, even an empty one, would fail the
        // check.
        assertFalse(prefs.contains("pref_lock_screen_mode"));

        // The row still reads Device admin because the accessibility choice was not stored.
        SettingsTest.click(settings, "Lock screen method\nDevice admin");
        SettingsTest.click(settings, "\u25CB Root");
        // Root is stored as screen_lock_rooted, and the row's text changes to match.
        assertEquals("screen_lock_rooted", prefs.getString("pref_lock_screen_mode", ""));
        assertTrue(SettingsTest.texts(settings).contains("Lock screen method\nRoot"));
    }

    @Test
    public void longPressOnEmptyHomeShowsTheMenuAndItsItemsAct() {
        ProjektLauncher launcher = startHome("pref_double_tap_action", "").get();
        // The default menu holds five items, in the order wallpaper, widgets, icon pack, edit
        // home, settings.
        PopupMenu menu = longPressEmptyHome(launcher);
        assertEquals(Arrays.asList(app.getString(R.string.wallpaper_button_text), app.getString(R.string.widget_button_text),
                app.getString(R.string.icon_pack_button_text), app.getString(R.string.edit_home_button_text),
                app.getString(R.string.settings_button_text)), titles(menu));

        click(menu, R.string.settings_button_text);
        assertEquals(SettingsActivity.class.getName(), nextStarted(app));
        // The icon pack item puts home into EDIT_MODE with the workspace's icon pack view shown.
        click(menu, R.string.icon_pack_button_text);
        assertTrue(launcher.isInState(LauncherState.EDIT_MODE));
        assertTrue(launcher.workspace.showingIconPacks);
    }

    @Test
    public void theMenuShowsTheOverviewPagesEntriesInTheirOrder() {
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putStringSet("key_overview_items", new HashSet<>(Arrays.asList("lock_screen:1", "settings:0", "edit_page:2"))).commit();
        ProjektLauncher launcher = startHome("pref_double_tap_action", "").get();
        PopupMenu menu = longPressEmptyHome(launcher);
        assertEquals(Arrays.asList(app.getString(R.string.settings_button_text), app.getString(R.string.overview_lock_screen),
                app.getString(R.string.edit_home_button_text)), titles(menu));
        click(menu, R.string.edit_home_button_text);
        assertTrue(launcher.isInState(LauncherState.EDIT_MODE));
        // The edit page item also enters EDIT_MODE, but with page editing on instead of icon
        // packs.
        assertTrue(launcher.workspace.editingPage);
    }

    private PopupMenu longPressEmptyHome(ProjektLauncher launcher) {
        DragLayer layer = launcher.dragLayer;
        // A down at the centre with no move or up; the looper is then advanced 10 ms past the
        // long-press timeout so the pending long-press check fires.
        touch(layer, SystemClock.uptimeMillis(), layer.getWidth() / 2f, layer.getHeight() / 2f, 0, 0, false);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 10));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        assertTrue(shadowOf(menu).isShowing());
        return menu;
    }

    /**
     * Titles in menu order, each turned into a String so the list compares equal to a list of
     * getString results.
     */
    private static List<String> titles(PopupMenu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            titles.add(String.valueOf(menu.getMenu().getItem(i).getTitle()));
        }
        return titles;
    }

    // Taps the menu's item titled with the string resId.
    private void click(PopupMenu menu, int resId) {
        // Calls the menu's listener with the first item whose title matches, as a tap would. If no
        // title matches, it throws with the expected title as the message.
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (app.getString(resId).contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
                return;
            }
        }
        throw new AssertionError(app.getString(resId));
    }
}
