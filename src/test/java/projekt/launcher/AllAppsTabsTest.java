/*
 * Opens the app drawer on a freshly started home and checks custom tabs, the work profile's tab
 * and switch, search over the tabs, and the fast scroller's popup, by reading the texts of shown
 * views. Each test installs apps through Start. openDrawer then writes preferences, starts a
 * settled home through AllAppsDrawerTest and swipes up. texts collects the shown views of a type
 * in order, and tap clicks the first shown TextView with a given text; AllAppsPrivateSpaceTest
 * reuses these static helpers. Before each test, the static users instance and PrefsHolder are
 * reset.
 */
package projekt.launcher;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.compat.UserManagerCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hyperion.PrefsHolder;
import projekt.launcher.views.qsb.FallbackAppsSearchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app drawer's tabs (J3) as a user sees them after a swipe up on home: custom tabs from
 * drawer_tabs, the work profile's tab with its switch and the fast scroller's letters
 * (AllAppsPrivateSpaceTest: the private space's section).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllAppsTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Nulls UserManagerCompat's private static field instance by reflection; a renamed field
     * throws NoSuchFieldException, which the method declares.
     */
    @Before
    public void forgetUsersAndPreferences() throws ReflectiveOperationException {
        // the launcher keeps the device's users and its preferences for the process
        java.lang.reflect.Field users = UserManagerCompat.class.getDeclaredField("instance");
        users.setAccessible(true);
        users.set(null, null);
        PrefsHolder.clear();
    }

    /**
     * Keeps the order AllAppsDrawerTest.shown returns; each collected view must be a TextView or
     * the cast throws.
     */
    static List<String> texts(View root, Class<?> type) {
        List<String> texts = new ArrayList<>();
        for (View view : AllAppsDrawerTest.shown(root, type, new ArrayList<>())) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    /**
     * Clicks the first shown TextView whose text matches exactly, then idles; with no match the
     * test fails with an AssertionError naming the text.
     */
    static void tap(View root, String text) {
        for (View view : AllAppsDrawerTest.shown(root, TextView.class, new ArrayList<>())) {
            if (text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                Start.idleAll();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    // the homes openDrawer started, for a test that ends them
    static final List<ActivityController<ProjektLauncher>> homes = new ArrayList<>();

    /** Starts home with the preferences (key, value pairs) and swipes up to the drawer. */
    static AllAppsContainerView openDrawer(Application app, Object... prefs) {
        // The same key, value pairs as startHome in AllAppsOpenCloseTest, but only Boolean and
        // String values; an Integer or other type fails the cast to String.
        android.content.SharedPreferences.Editor edit = app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putBoolean("pref_first_start", false);
        for (int i = 0; i < prefs.length; i += 2) {
            if (prefs[i + 1] instanceof Boolean) edit.putBoolean((String) prefs[i], (Boolean) prefs[i + 1]);
            else edit.putString((String) prefs[i], (String) prefs[i + 1]);
        }
        edit.commit();
        // Kept in homes so a test can end it later.
        ActivityController<ProjektLauncher> home = AllAppsDrawerTest.startSettledHome();
        homes.add(home);
        View layer = home.get().dragLayer;
        long t = SystemClock.uptimeMillis();
        float x = layer.getWidth() / 2f, y = layer.getHeight() / 2f;
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Six moves of 25 px, 10 ms apart, take the finger 150 px up from the centre, and it lifts
        // there at t+80: a swipe up.
        for (int i = 1; i <= 6; i++) {
            layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 25 * i, 0));
        }
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y - 150, 0));
        Start.idleAll();
        // The drawer container, already open when the caller gets it.
        return home.get().appsView;
    }

    @Test
    public void customTabShowsItsAppsAndSearchShowsWholeDrawer() {
        // Chess and go are the two apps the Games tab lists, by component name
        // package/package.MainActivity.
        for (String name : new String[] {"chess", "go", "mail", "notes"}) Start.installApp(app, "com.example." + name);
        // drawer_tabs is JSON: a list of tabs, each with a title, a tabId and contents of
        // component names.
        AllAppsContainerView drawer = openDrawer(app, "drawer_tabs", "[{\"title\":\"Games\",\"tabId\":1,\"contents\":["
                + "{\"componentName\":\"com.example.chess/com.example.chess.MainActivity\"},"
                + "{\"componentName\":\"com.example.go/com.example.go.MainActivity\"}]}]");
        assertEquals(Arrays.asList("All apps", "Games"), texts(drawer.findViewById(R.id.tabs), TextView.class));
        // The default tab lists all four apps alphabetically.
        assertEquals(Arrays.asList("Chess", "Go", "Mail", "Notes"), texts(drawer, BubbleTextView.class));

        tap(drawer, "Games");
        assertEquals(Arrays.asList("Chess", "Go"), texts(drawer, BubbleTextView.class));

        // a search looks through the whole drawer, in place of the tabs; clearing it brings them back
        drawer.findViewById(R.id.search_container_all_apps).performClick();
        // The first shown search view, which appears once the search container is clicked.
        FallbackAppsSearchView search = (FallbackAppsSearchView) AllAppsDrawerTest.shown(drawer, FallbackAppsSearchView.class, new ArrayList<>()).get(0);
        // Of the four labels, only Notes contains "no".
        search.setText("no");
        Start.idleAll();
        assertEquals(Arrays.asList("Notes"), texts(drawer, BubbleTextView.class));
        // The tab strip's titles are no longer among the shown texts.
        assertTrue(texts(drawer, TextView.class).indexOf("Games") < 0);
        search.setText("");
        Start.idleAll();
        // Clearing the search returns to the Games tab selected before it.
        assertEquals(Arrays.asList("Chess", "Go"), texts(drawer, BubbleTextView.class));
    }

    @Test
    public void workTabListsWorkAppsAndItsSwitchPausesThem() {
        Start.installApp(app, "com.example.notes");
        // User id 10 as a managed profile is what gives the drawer its Work tab.
        UserHandle work = Start.addProfile(app, 10, "android.os.usertype.profile.MANAGED");
        Start.installApp(app, "com.example.office", work);
        AllAppsContainerView drawer = openDrawer(app);
        assertEquals(Arrays.asList("Notes"), texts(drawer, BubbleTextView.class));

        tap(drawer, "Work");
        assertEquals(Arrays.asList("Office"), texts(drawer, BubbleTextView.class));
        assertTrue(texts(drawer, TextView.class).contains(app.getString(R.string.work_mode_on_label)));

        // the switch pauses the work profile: its apps go and the footer says so
        drawer.findViewById(R.id.work_mode_toggle).performClick();
        Start.idleAll();
        assertTrue(texts(drawer, BubbleTextView.class).isEmpty());
        assertTrue(texts(drawer, TextView.class).contains(app.getString(R.string.work_mode_off_label)));
    }

    @Test
    public void fastScrollerShowsTheSectionLetterAndScrollsToIt() {
        // Twenty-six apps, aapp to zapp, one for every letter.
        for (char c = 'a'; c <= 'z'; c++) Start.installApp(app, "com.example." + c + "app");
        AllAppsContainerView drawer = openDrawer(app);
        View scroller = drawer.findViewById(R.id.fast_scroller);
        long t = SystemClock.uptimeMillis();
        // A press near the scroller's left edge at 52% of its height, a point the test expects to
        // fall in the N section.
        scroller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, scroller.getHeight() * 0.52f, 0));
        // Advances the main looper by 500 ms so the popup and the scroll run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView popup = drawer.findViewById(R.id.fast_scroller_popup);
        assertTrue(popup.isShown());
        assertEquals("N", popup.getText().toString());
        // the list moved down to the section's apps
        AllAppsRecyclerView list = drawer.getActiveRecyclerView();
        assertTrue(list.computeVerticalScrollOffset() > 0);
        assertTrue(texts(list, BubbleTextView.class).contains("Napp"));

        // Lifting the finger must hide the popup at once, with no idling before the check.
        scroller.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 4, scroller.getHeight() * 0.5f, 0));
        assertEquals(View.GONE, popup.getVisibility());
    }
}
