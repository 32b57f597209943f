package projekt.launcher;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import hyperion.LauncherState;
import projekt.launcher.activities.ActionHandlerActivity;
import projekt.launcher.views.qsb.FallbackAppsSearchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app drawer (J3) and its search (J4) as a user reaches them: the all_apps action opens the
 * drawer over the home screen, with five apps installed, one hidden and two in a drawer folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllAppsDrawerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The shown views of the type under view (AllAppsTabsTest too), added to found. */
    static List<View> shown(View view, Class<?> type, List<View> found) {
        if (!view.isShown()) return found;
        if (type.isInstance(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) shown(group.getChildAt(i), type, found);
        }
        return found;
    }

    private static List<String> labels(View root) {
        List<String> labels = new ArrayList<>();
        for (View icon : shown(root, BubbleTextView.class, new ArrayList<>())) {
            labels.add(((TextView) icon).getText().toString());
        }
        return labels;
    }

    private ActivityController<ProjektLauncher> openDrawer() {
        for (String name : new String[] {"zulu", "mike", "alpha", "kilo", "hotel"}) {
            Start.installApp(app, "com.example." + name);
        }
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putBoolean("pref_first_start", false)
                .putStringSet("all_apps_hide", new HashSet<>(Arrays.asList("com.example.hotel/com.example.hotel.MainActivity")))
                .putBoolean("pref_show_apps_in_folders_in_app_list", false)
                .putString("drawer_folders", "[{\"title\":\"Tools\",\"contents\":[{\"componentName\":\"com.example.kilo/com.example.kilo.MainActivity\"},"
                        + "{\"componentName\":\"com.example.mike/com.example.mike.MainActivity\"}]}]")
                .commit();
        ActivityController<ProjektLauncher> home = startSettledHome();
        // the all_apps action, as a shortcut starts it: the action activity hands it to home
        Robolectric.buildActivity(ActionHandlerActivity.class, new Intent("projekt.launcher.action.START_ACTION")
                .putExtra("action", "all_apps")).setup();
        home.newIntent(shadowOf(app).getNextStartedActivity());
        Start.idleAll();
        return home;
    }

    /** Starts home and waits until the restarts for the first start's default preferences are over. */
    static ActivityController<ProjektLauncher> startSettledHome() {
        ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        ProjektLauncher started;
        do {
            started = home.get();
            Start.idleAll();
        } while (started != home.get());
        return home;
    }

    /** The luminance of the screen's pixel at its bottom left corner, under the open drawer (IconsTest too). */
    static float drawerLuminance(ProjektLauncher launcher) {
        return android.graphics.Color.luminance(drawerPixel(launcher));
    }

    /** The screen's pixel at its bottom left corner, under the open drawer (SettingsPages2Test too). */
    static int drawerPixel(ProjektLauncher launcher) {
        View root = launcher.getWindow().getDecorView();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        return screen.getPixel(2, root.getHeight() - 2);
    }

    @Test
    public void drawerListsVisibleAppsByLabelWithFolderSearchesAndStartsApps() throws Exception {
        // with a light wallpaper the theme and the drawer are light
        Start.setWallpaper(app, 0xFFF0F0F0);
        ActivityController<ProjektLauncher> home = openDrawer();
        ProjektLauncher launcher = home.get();
        assertTrue(launcher.isInState(LauncherState.ALL_APPS));
        assertTrue(drawerLuminance(launcher) > 0.8f);
        AllAppsContainerView drawer = launcher.appsView;
        assertEquals(Arrays.asList("Alpha", "Tools", "Zulu"), labels(drawer));
        // the labels take the theme's dark text on the light drawer
        assertTrue(android.graphics.Color.luminance(((TextView) shown(drawer, BubbleTextView.class, new ArrayList<>()).get(0)).getCurrentTextColor()) < 0.2f);
        assertEquals(1, shown(drawer, FolderIcon.class, new ArrayList<>()).size());
        // its folder opens, and a tap on an app in it starts that app
        shown(drawer, FolderIcon.class, new ArrayList<>()).get(0).performClick();
        Start.idleAll();
        launcher.openFolder.getViewForInfo(launcher.openFolder.info.contents.get(0)).performClick();
        assertEquals(new ComponentName("com.example.kilo", "com.example.kilo.MainActivity"),
                shadowOf(app).getNextStartedActivity().getComponent());

        // typing the start of a label shows just the matching apps
        drawer.findViewById(R.id.search_container_all_apps).performClick();
        FallbackAppsSearchView search = (FallbackAppsSearchView) shown(drawer, FallbackAppsSearchView.class, new ArrayList<>()).get(0);
        search.setText("zu");
        Start.idleAll();
        assertEquals(Arrays.asList("Zulu"), labels(drawer));

        // a tap on a result starts that app
        shown(drawer, BubbleTextView.class, new ArrayList<>()).get(0).performClick();
        assertEquals(new ComponentName("com.example.zulu", "com.example.zulu.MainActivity"),
                shadowOf(app).getNextStartedActivity().getComponent());

        // no match: the empty-search message and the market search
        search.setText("qqq");
        Start.idleAll();
        assertTrue(labels(drawer).isEmpty());
        assertTrue(drawer.appList.isSearchEmpty());
        List<View> texts = shown(drawer, TextView.class, new ArrayList<>());
        boolean empty = false;
        for (View text : texts) empty |= ((TextView) text).getText().toString().contains("qqq");
        assertTrue(empty);

        // clearing the box brings the whole list back; back closes the drawer
        search.setText("");
        Start.idleAll();
        assertEquals(Arrays.asList("Alpha", "Tools", "Zulu"), labels(drawer));
        launcher.onBackPressed();
        Start.idleAll();
        assertFalse(drawer.isShown());
    }

    @Test
    public void hiddenAppsPageHidesAndBringsBackApps() {
        AllAppsContainerView drawer = openDrawer().get().appsView;
        android.app.Activity settings = Robolectric.buildActivity(projekt.launcher.activities.SettingsActivity.class,
                new Intent(app, projekt.launcher.activities.SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Hidden apps");
        SettingsPages2Test.waitFor(settings, "Zulu");
        assertTrue(SettingsTest.texts(settings).containsAll(Arrays.asList("Alpha", "Hotel", "Kilo", "Mike", "Zulu")));

        // switching Zulu on hides it; switching the hidden Hotel off brings it back
        SettingsTest.toggleAfter(settings, "Zulu");
        assertEquals(Arrays.asList("Alpha", "Tools"), labels(drawer));
        SettingsTest.toggleAfter(settings, "Hotel");
        assertEquals(new HashSet<>(Arrays.asList("com.example.zulu/com.example.zulu.MainActivity")),
                hyperion.PrefsHolder.getInstance().preferences.getStringSet("all_apps_hide", null));
        assertEquals(Arrays.asList("Alpha", "Hotel", "Tools"), labels(drawer));
    }
}
