/*
 * Drives the launcher's home activity under Robolectric with native graphics, and checks when the
 * drawer opens and closes and what the scrim draws. It acts through synthetic touches, back
 * presses, lifecycle calls and rendered pixels. Each test starts home through startHome, which
 * installs three apps, writes the given preferences and sets the activity up. swipe, tap and the
 * scrim's accessibility provider then act on it, and buttonDrawn and pixel read the result back
 * from bitmaps. The field home holds the controller of the latest start, so pause and resume reach
 * that activity.
 */
package projekt.launcher;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.android.launcher3.dragndrop.DragLayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hyperion.LauncherState;
import hyperion.PrefsHolder;
import hyperion.ScrimDrawableView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * How the drawer (J3) opens and closes on home: a swipe up, the dock's all-apps button (shown by
 * its setting), a swipe down in the drawer, back and leaving home (by its setting); its
 * predictions row (J18's pref_prediction_v2_set); and the scrim behind the dock and the drawer
 * (J22's CustomScrimView: blur, shadow, background).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LauncherAppsShadow.class, WallpaperManagerShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllAppsOpenCloseTest {
    // The Robolectric application; its preferences file projekt.launcher_preferences is where
    // startHome and put write settings, before home starts or while it runs.
    private final Application app = RuntimeEnvironment.getApplication();

    // Runs on both sides of every test, so a test neither inherits nor leaves behind preferences
    // held by PrefsHolder.
    @Before
    @After
    public void forgetPreferences() {
        PrefsHolder.clear();
    }

    // Set by each startHome; a second startHome in one test replaces it, so later pause and resume
    // calls act on the newest activity.
    private org.robolectric.android.controller.ActivityController<ProjektLauncher> home;

    // prefs is a flat list of key, value pairs: a Boolean goes through putBoolean, an Integer
    // through putInt and anything else is cast to String. An odd length therefore throws
    // ArrayIndexOutOfBoundsException, and another non-null type throws ClassCastException.
    private ProjektLauncher startHome(Object... prefs) {
        // The installed packages are what the predictions test matches against; com.example.gone
        // is deliberately not among them.
        for (String name : new String[] {"zulu", "mike", "alpha"}) {
            Start.installApp(app, "com.example." + name);
        }
        // These two keys are written before the caller's pairs, so a caller passing the same key
        // overrides them.
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putBoolean("pref_first_start", false).putBoolean("has_shown_review_dialog", true);
        for (int i = 0; i < prefs.length; i += 2) {
            if (prefs[i + 1] instanceof Boolean) editor.putBoolean((String) prefs[i], (Boolean) prefs[i + 1]);
            else if (prefs[i + 1] instanceof Integer) editor.putInt((String) prefs[i], (Integer) prefs[i + 1]);
            else editor.putString((String) prefs[i], (String) prefs[i + 1]);
        }
        // commit writes synchronously, so the values are in place before setup creates the
        // activity.
        editor.commit();
        // setup takes the activity through create, start, resume and visible; the ACTION_MAIN
        // intent with CATEGORY_HOME starts it as home.
        home = Robolectric.buildActivity(ProjektLauncher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        Start.idleAll();
        return home.get();
    }

    // A finger on the drag layer from the middle of the screen along dy, in steps of 10 ms.
    private static void swipe(DragLayer layer, float dy) {
        // All events share downTime t, so they form one gesture. Move k comes at t + 10k ms with y
        // shifted by dy·k/6; for dy = -150 the finger passes y-25, y-50 … y-150 and lifts there at
        // t+80.
        long t = SystemClock.uptimeMillis();
        float x = layer.getWidth() / 2f;
        float y = layer.getHeight() / 2f;
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 6, 0));
        }
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Runs what the gesture posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    // Reads each child's text in child order; every child of row must be a TextView or the cast
    // throws.
    private static List<String> labels(ViewGroup row) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) labels.add(((TextView) row.getChildAt(i)).getText().toString());
        return labels;
    }

    @Test
    public void swipeUpOnHomeShowsTheDrawerAndSwipeDownInItClosesIt() {
        ProjektLauncher launcher = startHome();
        // A negative dy moves the finger up: a swipe up by 150 px from the screen's centre.
        swipe(launcher.dragLayer, -150);
        assertTrue(launcher.isInState(LauncherState.ALL_APPS));
        assertTrue(launcher.appsView.isShown());
        // leaving home and coming back keeps it open while "close when leaving" is off
        home.pause().resume();
        assertTrue(launcher.appsView.isShown());

        // A positive dy is a swipe down, which from inside the open drawer returns home to NORMAL.
        swipe(launcher.dragLayer, 150);
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        assertFalse(launcher.appsView.isShown());
    }

    // Whether the scrim draws anything at the middle of its all-apps button.
    private static boolean buttonDrawn(ScrimDrawableView scrim) {
        // The scrim is drawn on its own into a transparent ARGB_8888 bitmap, so any alpha above 0
        // at the button's centre means it drew there. A scrim not yet laid out has zero size, and
        // createBitmap throws.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(scrim.getWidth(), scrim.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        scrim.draw(new android.graphics.Canvas(bitmap));
        return android.graphics.Color.alpha(bitmap.getPixel(scrim.buttonBounds.centerX(), scrim.buttonBounds.centerY())) > 0;
    }

    // A down and an up at one point, 50 ms apart, read as a click; idleAll lets the click and the
    // state change it starts run.
    private static void tap(DragLayer layer, int x, int y) {
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Start.idleAll();
    }

    @Test
    public void dockAllAppsButtonShowsTheDrawerAndBackClosesIt() {
        ProjektLauncher launcher = startHome("pages_show_app_drawer_icon", true);
        ScrimDrawableView scrim = launcher.findViewById(R.id.scrim_view);
        // The button must draw at its centre and lie wholly above the hotseat's top edge.
        assertTrue(buttonDrawn(scrim) && scrim.buttonBounds.bottom <= launcher.hotseat.getTop());
        tap(launcher.dragLayer, scrim.buttonBounds.centerX(), scrim.buttonBounds.centerY());
        assertTrue(launcher.appsView.isShown());
        // the button gives way to the open drawer, as the dock does
        assertEquals(0f, scrim.getAlpha(), 0f);
        // Back from the drawer returns to the workspace; idling lets the close finish before the
        // check.
        launcher.onBackPressed();
        Start.idleAll();
        assertFalse(launcher.appsView.isShown());

        // the button's click, as accessibility services give it to the virtual view
        assertEquals("Apps list", scrim.getAccessibilityNodeProvider().createAccessibilityNodeInfo(1).getContentDescription());
        assertTrue(scrim.getAccessibilityNodeProvider().performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.idleAll();
        assertTrue(launcher.appsView.isShown());

        launcher.onBackPressed();
        Start.idleAll();
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        assertFalse(launcher.appsView.isShown());
    }

    @Test
    public void dockAllAppsButtonOffIsNeitherShownNorOffered() {
        // With the setting off, buttonBounds is still read as the tap point; the tap there must
        // leave the drawer shut.
        ProjektLauncher launcher = startHome("pages_show_app_drawer_icon", false);
        ScrimDrawableView scrim = launcher.findViewById(R.id.scrim_view);
        assertFalse(buttonDrawn(scrim));
        assertNull(scrim.getAccessibilityNodeProvider());
        tap(launcher.dragLayer, scrim.buttonBounds.centerX(), scrim.buttonBounds.centerY());
        assertFalse(launcher.appsView.isShown());
    }

    @Test
    public void closeWhenLeavingBringsHomeBackOnTheWorkspace() {
        // Same pause and resume as in the first test, but with pages_close_drawer_on_pause true
        // the drawer must be gone on return.
        ProjektLauncher launcher = startHome("pages_close_drawer_on_pause", true);
        swipe(launcher.dragLayer, -150);
        assertTrue(launcher.appsView.isShown());
        home.pause().resume();
        Start.idleAll();
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        assertFalse(launcher.appsView.isShown());
    }

    @Test
    public void predictionsRowShowsPredictedInstalledAppsInOrder() {
        // The set is a comma-separated package list. com.example.gone isn't installed, so the row
        // is expected to hold Mike then Alpha, in the list's order rather than alphabetically.
        ProjektLauncher launcher = startHome("pref_show_predictions", true,
                "pref_prediction_v2_set", "com.example.mike,com.example.gone,com.example.alpha");
        swipe(launcher.dragLayer, -150);
        ViewGroup row = launcher.appsView.findViewById(R.id.prediction_row);
        assertTrue(row.isShown());
        assertEquals(Arrays.asList("Mike", "Alpha"), labels(row));
    }

    // The screen's pixel at the left edge, y from the top.
    private static int pixel(ProjektLauncher launcher, int y) {
        // Draws the whole decor view into a bitmap, so the pixel is what all stacked views
        // together leave at x = 2.
        View root = launcher.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        return screen.getPixel(2, y);
    }

    @Test
    public void dockDrawsTheBlurredWallpaperBehindItAndItsShadowAboveItWhileOn() throws Exception {
        // An opaque solid wallpaper colour, so a pixel equal to it means the wallpaper shows there
        // with nothing drawn over it.
        Start.setWallpaper(app, 0xFFC03020);
        ProjektLauncher launcher = startHome("pages_enable_dock_blur", true, "pages_enable_dock_shadow", true);
        // Two pixels above the scrim's lower edge, inside the dock.
        int bottom = launcher.customScrim.getHeight() - 2;
        // The first row above the dock, where the shadow falls: with a scrim height of 1000 and
        // dockHeight 180.4, round(819.6) - 1 = 819.
        int aboveDock = Math.round(launcher.customScrim.getHeight() - launcher.customScrim.dockHeight) - 1;
        assertEquals(0xFFC03020, pixel(launcher, bottom));
        assertEquals(0xFFC03020, pixel(launcher, launcher.hotseat.getTop() + 2)); // behind the dock's icons too
        // Any alpha above 0 here is the shadow.
        assertTrue(Color.alpha(pixel(launcher, aboveDock)) > 0);
        // neither with the drawer open
        swipe(launcher.dragLayer, -150);
        // With the drawer open, the row above the dock and the bottom row both match a row 20 px
        // higher, so neither the shadow nor the dock's blur stands out.
        assertEquals(pixel(launcher, aboveDock - 20), pixel(launcher, aboveDock));
        assertEquals(pixel(launcher, aboveDock - 20), pixel(launcher, bottom));
        // a new wallpaper, and a row changed while home runs, redraw it
        swipe(launcher.dragLayer, 150);
        Start.setWallpaper(app, 0xFF2050C0);
        // The broadcast, once idleAll delivers it, is what home must redraw on.
        app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        Start.idleAll();
        assertEquals(0xFF2050C0, pixel(launcher, bottom));
        // Written while home runs, with no restart and no idle; the bottom pixel must then be
        // fully transparent.
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putBoolean("pages_enable_dock_blur", false).commit();
        assertEquals(0, pixel(launcher, bottom));

        // A second home with the shadow off; aboveDock from the first launcher is reused, so both
        // must share the screen size.
        launcher = startHome("pages_enable_dock_shadow", false);
        assertEquals(0, pixel(launcher, aboveDock));
    }

    @Test
    public void dockBlurFollowsANewWallpaperAfterTheScrimIsAttachedAgain() throws Exception {
        Start.setWallpaper(app, 0xFFC03020);
        ProjektLauncher launcher = startHome("pages_enable_dock_blur", true);
        // Removing the scrim and adding it back at the same index detaches and reattaches it in
        // place; the later wallpaper change must still reach it.
        ViewGroup parent = (ViewGroup) launcher.customScrim.getParent();
        int index = parent.indexOfChild(launcher.customScrim);
        parent.removeViewAt(index);
        parent.addView(launcher.customScrim, index);
        Start.idleAll();
        Start.setWallpaper(app, 0xFF2050C0);
        app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        Start.idleAll();
        assertEquals(0xFF2050C0, pixel(launcher, launcher.customScrim.getHeight() - 2));
    }

    // Writes a preference to the home's file and to the settings' store of it (made once per process).
    private void put(String key, Object value) {
        // Writes the value to both stores and commits each. A value that is neither a Boolean nor
        // an Integer fails the cast to Integer.
        for (SharedPreferences prefs : new SharedPreferences[] {app.getSharedPreferences("projekt.launcher_preferences", 0),
                ((hyperion.PreferenceStore) App.preferenceStore.getValue()).getPreferences()}) {
            if (value instanceof Boolean) prefs.edit().putBoolean(key, (Boolean) value).commit();
            else prefs.edit().putInt(key, (Integer) value).commit();
        }
        Start.idleAll();
    }

    @Test
    public void drawerDrawsTheBlurredWallpaperBehindItsAppsUnderItsBackground() throws Exception {
        Start.setWallpaper(app, 0xFFC03020);
        // Written before startHome, into both stores; the drawer blur, by contrast, goes through
        // startHome's own file only.
        put("pages_enable_drawer_scrim", true);
        put("pages_drawer_scrim_level", 30);
        ProjektLauncher launcher = startHome("pages_enable_drawer_blur", true);
        swipe(launcher.dragLayer, -150);
        int bottom = launcher.customScrim.getHeight() - 2;
        // The bottom pixel with level 30, fully opaque because the wallpaper is drawn behind.
        int clear = pixel(launcher, bottom);
        assertEquals(255, Color.alpha(clear));
        // a higher Background level, while the drawer is open, covers more of the wallpaper; Background
        // off shows the theme's scrim in its own alpha, between the two (the scrim is light or dark as
        // the wallpaper's theme is)
        put("pages_drawer_scrim_level", 100);
        int full = pixel(launcher, bottom);
        put("pages_enable_drawer_scrim", false);
        int off = pixel(launcher, bottom);
        // The product is positive only when off's green lies strictly between clear's and full's,
        // whichever way the scrim shifts it. For example, greens 40, 90 and 120 give
        // (90-40)·(120-90) = 1500 > 0.
        assertTrue((Color.green(off) - Color.green(clear)) * (Color.green(full) - Color.green(off)) > 0);
        // without blur the wallpaper isn't drawn behind the drawer
        put("pages_enable_drawer_blur", false);
        // Alpha below 255 means nothing opaque is behind the drawer any more.
        assertTrue(Color.alpha(pixel(launcher, bottom)) < 255);
    }
}
