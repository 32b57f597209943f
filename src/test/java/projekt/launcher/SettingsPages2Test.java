/*
 * Robolectric tests that drive the Compose settings activity with the helpers in SettingsTest
 * (click, texts, toggleAfter), then check what the rows stored in the preferences and, in some
 * tests, what a home screen or its drawer shows afterwards. Drawers are opened through
 * AllAppsTabsTest.openDrawer, whose home controllers collect in AllAppsTabsTest.homes; the After
 * method tears each of them down and clears the held preferences. App lists load on the IO
 * dispatcher, so waitFor and the export test poll with short sleeps and idling before they assert.
 * The local helpers reach Compose semantics nodes by walking the window's views down to the
 * ViewRootForTest and invoke the nodes' actions (set text, click) directly.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

import com.android.launcher3.dragndrop.DragLayer;

import projekt.launcher.activities.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings pages of animations, desktop overview, search, libraries and the drawer's custom
 * folders and tabs (J11): each opens with its rows, and a row stores its key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsPages2Test {
    /**
     * The Robolectric application, used to install apps, build activities and read started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    // The launcher's preferences as the settings rows store them (the store is made once per process).
    private final SharedPreferences prefs = ((hyperion.PreferenceStore) App.preferenceStore.getValue()).getPreferences();

    /**
     * After only: the homes a test opened stay alive until the end of that test.
     */
    @After
    public void forgetPreferences() {
        // the homes a test opened the drawer on end with it (they listen to the preferences)
        for (org.robolectric.android.controller.ActivityController<?> home : AllAppsTabsTest.homes) home.pause().stop().destroy();
        // Emptied so the next test's indexes into homes start again at 0.
        AllAppsTabsTest.homes.clear();
        hyperion.PrefsHolder.clear();
    }

    /**
     * Opens the settings activity at its root page; idling lets the first composition and its
     * effects run before a test reads texts.
     */
    private Activity settings() {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        return activity;
    }

    /**
     * Back pops one settings page; idling lets the previous page recompose before texts reads it.
     */
    private static void back(Activity activity) {
        activity.onBackPressed();
        Start.idleAll();
    }

    @Test
    public void animationsPageStoresItsSwitch() {
        Activity settings = settings();
        SettingsTest.click(settings, "Animations");
        List<String> shown = SettingsTest.texts(settings);
        // The first text of a page is its title.
        assertEquals("Animations", shown.get(0));
        assertTrue(shown.containsAll(Arrays.asList("Animation speed", "Bounce physics", "Fade pages on swipe")));
        // toggleAfter flips the switch that follows the label, which writes its key.
        SettingsTest.toggleAfter(settings, "Bounce physics");
        assertTrue(prefs.getBoolean("pages_enable_bounce_physics", false));
    }

    @Test
    public void accentColorIsPickedFromItsList() {
        // Light theme, which the readability check below assumes.
        prefs.edit().putBoolean("pref_dark_theme", false).commit();
        Activity settings = settings();
        SettingsTest.click(settings, "Colors");
        SettingsTest.click(settings, "Theme colors");
        SettingsTest.click(settings, "Accent color");
        assertTrue(SettingsTest.texts(settings).contains("\u25CF Theme color"));
        // a colour's code is as readable as any row's on the light theme (its mark is in the colour)
        float[] light = SettingsTest.lightness(settings, "\u25CB #2196F3");
        assertTrue(light[0] > 0.8F && light[1] < 0.1F);
        // The stored value is the full ARGB int with opaque alpha; the Integer.MAX_VALUE default
        // means a missing key cannot match.
        SettingsTest.click(settings, "\u25CB #2196F3");
        assertEquals(0xFF2196F3, prefs.getInt("pref_primary_color", Integer.MAX_VALUE));
        // The SettingsStore preference object must see the same value as the raw preferences.
        assertEquals(0xFF2196F3, (int) (Integer) hyperion.SettingsStore.getInstance().primaryColorPref.get());
        // The picked row's mark changes from the hollow circle to the filled one.
        assertTrue(SettingsTest.texts(settings).contains("\u25CF #2196F3"));

        // the drawer shows it, and a custom drawer background colour where one is set
        AllAppsTabsTest.openDrawer(app);
        // openDrawer appends a home to homes, so index 0 is the first drawer opened in this test
        // and index 1 the one opened after the custom background is set.
        assertEquals(0xFF2196F3, AllAppsDrawerTest.drawerPixel(AllAppsTabsTest.homes.get(0).get()));
        prefs.edit().putInt("pref_custom_drawer_background_color", 0xFFFF0000).commit();
        AllAppsTabsTest.openDrawer(app);
        assertEquals(0xFFFF0000, AllAppsDrawerTest.drawerPixel(AllAppsTabsTest.homes.get(1).get()));
    }

    @Test
    public void glowSwitchShowsThePickedGlowColoursInTheDrawer() {
        Activity settings = settings();
        SettingsTest.click(settings, "Colors");
        SettingsTest.click(settings, "Theme colors");
        // The glow rows show on the theme colours page.
        assertTrue(SettingsTest.texts(settings).containsAll(Arrays.asList("Glow opacity", "Glow overflow")));
        SettingsTest.click(settings, "Bottom glow color");
        SettingsTest.click(settings, "\u25CB #2196F3");
        // The glow colour was picked first; the switch then turns the custom glow on.
        SettingsTest.toggleAfter(settings, "Custom glow");
        assertTrue(prefs.getBoolean("pref_enable_custom_gradient_glow", false));

        // the drawer glows in it at its bottom (blended, blue over red)
        View glow = AllAppsDrawerTest.shown(AllAppsTabsTest.openDrawer(app), hyperion.OverscrollGlowView.class, new ArrayList<>()).get(0);
        // An ARGB_8888 bitmap the size of the view, so drawing into it gives readable pixels,
        // alpha included.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(glow.getWidth(), glow.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        glow.draw(new android.graphics.Canvas(bitmap));
        // The middle pixel of the last row, where the bottom colour is drawn.
        int bottom = bitmap.getPixel(glow.getWidth() / 2, glow.getHeight() - 1);
        // The pixel must be visible and its blue must exceed its red by more than 80.
        assertTrue(android.graphics.Color.alpha(bottom) > 0 && android.graphics.Color.blue(bottom) > android.graphics.Color.red(bottom) + 80);
    }

    @Test
    public void desktopOverviewStoresItsItems() {
        Activity settings = settings();
        SettingsTest.click(settings, "Interface");
        SettingsTest.click(settings, "Desktop");
        SettingsTest.click(settings, "Desktop overview");
        assertEquals("Desktop overview", SettingsTest.texts(settings).get(0));
        // The ballot box with check marks a shown item; clicking it hides it.
        String widgets = "\u2611 " + app.getString(R.string.widget_button_text);
        SettingsTest.click(settings, widgets);
        // The remaining items are stored as name:index with the indexes renumbered from 0 and the
        // widgets item gone.
        assertEquals(new HashSet<>(Arrays.asList("wallpaper:0", "iconpack:1", "edit_page:2", "settings:3")), prefs.getStringSet("key_overview_items", null));
        // The row now shows the empty ballot box.
        assertTrue(SettingsTest.texts(settings).contains("\u2610 " + app.getString(R.string.widget_button_text)));
    }

    @Test
    public void searchOpensTheRowsPageScrolledToItAndMarksIt() {
        Activity settings = settings();
        // Taps the first clickable node after the "Settings" text, which opens the search page.
        clickAfter(settings, "Settings");
        assertEquals("Search settings", SettingsTest.texts(settings).get(0));
        // Types into the field labelled "Find a setting"; a result row reads the setting's label,
        // a newline and its page's title.
        type(settings, "Find a setting", "divider");
        SettingsTest.click(settings, "Divider under app suggestions\nApp drawer");
        // Choosing a result opens that page.
        assertEquals("App drawer", SettingsTest.texts(settings).get(0));
        View view = settings.getWindow().getDecorView();
        while (!(view instanceof ViewRootForTest)) view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        ((ViewRootForTest) view).measureAndLayoutForTest();
        SemanticsNode marked = marked(SettingsTest.root(settings));
        // Only the result's own label is marked on the page.
        assertEquals("[Divider under app suggestions]", SettingsTest.texts(marked).toString());
        // scrolled to: the row is on the screen, near its top
        assertTrue(marked.getBoundsInRoot().toString(), marked.getBoundsInRoot().getTop() < 200);
        SettingsTest.toggleAfter(settings, "Divider under app suggestions");
        assertTrue(prefs.getBoolean("app_search_prediction_divider_enabled", false));
        // Back returns to the search page, not to the settings root.
        back(settings);
        assertEquals("Search settings", SettingsTest.texts(settings).get(0));
    }

    // The node marked as a search result.
    private static SemanticsNode marked(SemanticsNode node) {
        // getOrElseNullable returns null for nodes without the Selected property, so only nodes
        // explicitly selected match; the search is depth first, parents before children, and null
        // means none is marked.
        if (Boolean.TRUE.equals(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelected(), () -> null))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = marked(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void librariesPageListsTheBuildsLibraries() {
        Activity settings = settings();
        SettingsTest.click(settings, "About");
        SettingsTest.click(settings, "Open-source libraries");
        List<String> shown = SettingsTest.texts(settings);
        assertEquals("Open-source libraries", shown.get(0));
        // Each library row reads its name and version, a newline, then its licence; the list is
        // printed on failure.
        assertTrue(shown.toString(), shown.contains("gson 2.11.0\nApache License 2.0"));
    }

    @Test
    public void customFolderPicksItsApps() {
        Start.installApp(app, "com.example.kilo");
        Start.installApp(app, "com.example.mike");
        // These are the launcher's own preferences, held in a local that hides the field of the
        // same name.
        SharedPreferences prefs = hyperion.PrefsProvider.getPrefs().preferences;
        // A folder Tools that holds kilo only.
        prefs.edit().putString("drawer_folders", "[{\"title\":\"Tools\",\"contents\":[{\"componentName\":"
                + "\"com.example.kilo/com.example.kilo.MainActivity\"}]}]").commit();
        Activity settings = settings();
        SettingsTest.click(settings, "Interface");
        SettingsTest.click(settings, "Drawer folders");
        SettingsTest.click(settings, "Custom folders");
        SettingsTest.click(settings, "Tools");
        // Mike is in the app list only once it has loaded on the IO dispatcher.
        waitFor(settings, "Mike");
        assertEquals("Tools", SettingsTest.texts(settings).get(0));
        assertTrue(SettingsTest.texts(settings).containsAll(Arrays.asList("Kilo", "Mike")));
        // Checking Mike appends it after Kilo, so it is the second entry of the folder.
        SettingsTest.toggleAfter(settings, "Mike");
        List<projekt.launcher.providers.DrawerFolderInfo> folders = hyperion.LauncherUtils.getDrawerFolders();
        assertEquals(2, folders.get(0).contents.size());
        assertEquals("com.example.mike/com.example.mike.MainActivity", folders.get(0).contents.get(1).componentName);
        // Unchecking Kilo removes it from the folder and from the stored JSON.
        SettingsTest.toggleAfter(settings, "Kilo");
        folders = hyperion.LauncherUtils.getDrawerFolders();
        assertEquals(1, folders.get(0).contents.size());
        assertFalse(prefs.getString("drawer_folders", "").contains("kilo"));
    }

    @Test
    public void customTabPicksItsApps() {
        Start.installApp(app, "com.example.kilo");
        SharedPreferences prefs = hyperion.PrefsProvider.getPrefs().preferences;
        // A tab Work with no apps.
        prefs.edit().putString("drawer_tabs", "[{\"title\":\"Work\",\"contents\":[]}]").commit();
        Activity settings = settings();
        SettingsTest.click(settings, "Interface");
        SettingsTest.click(settings, "Drawer tabs");
        SettingsTest.click(settings, "Custom tabs");
        SettingsTest.click(settings, "Work");
        waitFor(settings, "Kilo");
        assertEquals("Work", SettingsTest.texts(settings).get(0));
        SettingsTest.toggleAfter(settings, "Kilo");
        // Checking Kilo stores its component in the tab's JSON.
        assertTrue(prefs.getString("drawer_tabs", "").contains("com.example.kilo/com.example.kilo.MainActivity"));
    }

    @Test
    public void gesturesPageSetsAnAppOrAnAppsShortcutThatTheGestureRuns() {
        Start.installApp(app, "com.example.one");
        // the app's main activity also creates shortcuts
        android.content.pm.ResolveInfo creator = app.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.one"), 0);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_CREATE_SHORTCUT).addCategory(Intent.CATEGORY_DEFAULT), creator);
        // Removed so the page starts from the default action.
        prefs.edit().remove("pref_double_tap_action").commit();
        Activity settings = settings();
        SettingsTest.click(settings, "Gestures");
        SettingsTest.click(settings, "Double tap");
        SettingsTest.click(settings, "\u25CB App");
        waitFor(settings, "One");
        SettingsTest.click(settings, "One");
        // An app is stored as custom_app, a semicolon and its package.
        assertEquals("custom_app;com.example.one", prefs.getString("pref_double_tap_action", ""));

        // The gesture's row now reads its name, a newline and the chosen kind.
        SettingsTest.click(settings, "Double tap\nApp");
        SettingsTest.click(settings, "\u25CB App shortcuts");
        // the shortcut activities are a lazy list, composed when it is laid out
        GesturesTest.click(settings, "One");
        // Picking a creator starts it for a result with ACTION_CREATE_SHORTCUT.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, request.intent.getAction());
        Intent shortcut = new Intent(Intent.ACTION_VIEW).setClassName("com.example.one", "com.example.one.MainActivity");
        // Plays the creator returning a shortcut intent, which the page stores.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, shortcut);
        Start.idleAll();
        // A shortcut is stored as custom_shortcut, a semicolon and the intent's URI from toUri(0).
        assertEquals("custom_shortcut;" + shortcut.toUri(0), prefs.getString("pref_double_tap_action", ""));
        assertTrue(SettingsTest.texts(settings).contains("Double tap\nApp shortcuts"));

        // the launcher reads its own preferences, where the action runs on a double tap
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putBoolean("pref_first_start", false)
                .putBoolean("has_shown_review_dialog", true)
                .putString("pref_double_tap_action", prefs.getString("pref_double_tap_action", "")).commit();
        // A fresh home that reads the action stored above.
        ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        Start.idleAll();
        // Clears what the home started on creation, so the next started activity is the one the
        // gesture starts.
        shadowOf(app).clearNextStartedActivities();
        DragLayer layer = home.get().dragLayer;
        long t = SystemClock.uptimeMillis();
        // Two touches at the centre 100 ms apart make the double tap.
        GesturesTest.touch(layer, t, layer.getWidth() / 2f, layer.getHeight() / 2f, 0, 0, true);
        GesturesTest.touch(layer, t + 100, layer.getWidth() / 2f, layer.getHeight() / 2f, 0, 0, true);
        ShadowLooper.idleMainLooper();
        assertEquals("com.example.one.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // This home was not added to homes, so it is torn down here.
        home.pause().stop().destroy();
    }

    @Test
    public void feedPageSwitchGoesOffWithoutTheFeedsApp() {
        // Switched on first; with no feed app installed here, opening the page writes false back.
        prefs.edit().putBoolean("pref_enable_minus_one", true).commit();
        Activity settings = settings();
        SettingsTest.click(settings, "Integrations");
        assertTrue(SettingsTest.texts(settings).contains("Feed page"));
        assertFalse(prefs.getBoolean("pref_enable_minus_one", true));
    }

    @Test
    public void suggestionsLogExportsTheRecordedLaunches() throws Exception {
        // One recorded launch, one second ago, in the suggestions database.
        hyperion.PrefsHolder.getInstance().loadState().dao.insert(
                new projekt.launcher.appprediction.LaunchedApp(0, "com.example.one", System.currentTimeMillis() - 1000, null, 0));
        Activity settings = settings();
        SettingsTest.click(settings, "Debugging");
        SettingsTest.click(settings, "App suggestions log");
        SettingsTest.click(settings, "Export suggestions");
        // written on the IO dispatcher, then shared
        Intent chooser = null;
        // Polls up to 250 times with 20 ms sleeps, about five seconds, for the chooser that shares
        // the written file.
        for (int i = 0; i < 250 && (chooser = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            Start.idleAll();
        }
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The export is a zip in the cache directory whose name starts with suggestions-stats_;
        // each entry is read into a map from name to text.
        java.io.File[] written = app.getCacheDir().listFiles((dir, name) -> name.startsWith("suggestions-stats_"));
        java.util.Map<String, String> files = new java.util.HashMap<>();
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.FileInputStream(written[0]))) {
            for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                files.put(entry.getName(), new String(zip.readAllBytes()));
            }
        }
        // The one inserted launch appears as a row with its package between commas.
        assertTrue(files.get("full_entries.csv").contains(",com.example.one,"));
        // launch_count.csv has a header and then one row per day; the last day's total counts the
        // inserted launch.
        String[] days = files.get("launch_count.csv").trim().split("\n");
        assertEquals("day,total_launch", days[0]);
        assertTrue(Integer.parseInt(days[days.length - 1].split(",")[1]) >= 1);
    }

    @Test
    public void customFoldersAreAddedRenamedMovedAndDeletedAndTheDrawerFollows() {
        // Four apps; mail starts in the Tools folder, folders are shown first, and apps in folders
        // are left out of the drawer's app list.
        for (String name : new String[] {"chess", "go", "mail", "notes"}) Start.installApp(app, "com.example." + name);
        SharedPreferences prefs = hyperion.PrefsProvider.getPrefs().preferences;
        prefs.edit().putString("drawer_folders", "[{\"title\":\"Tools\",\"contents\":[{\"componentName\":"
                + "\"com.example.mail/com.example.mail.MainActivity\"}]}]").putBoolean("pref_show_folders_first", true)
                .putBoolean("pref_show_apps_in_folders_in_app_list", false).commit();
        Activity settings = settings();
        SettingsTest.click(settings, "Interface");
        SettingsTest.click(settings, "Drawer folders");
        SettingsTest.click(settings, "Custom folders");
        // The name box holds Games when Add folder is tapped, so the new folder is called Games.
        type(settings, "Games");
        SettingsTest.click(settings, "Add folder");
        SettingsTest.click(settings, "Games");
        waitFor(settings, "Chess");
        SettingsTest.toggleAfter(settings, "Chess");
        SettingsTest.toggleAfter(settings, "Go");
        // Back from the folder's apps to the folder list.
        back(settings);
        // A new folder is appended after the existing ones.
        assertEquals(Arrays.asList("Tools", "Games"), titles(hyperion.LauncherUtils.getDrawerFolders()));
        // Play in the name box becomes the new name of Games, then Play moves one place up.
        type(settings, "Play");
        SettingsTest.click(settings, "Rename Games");
        SettingsTest.click(settings, "Move Play up");
        assertEquals(Arrays.asList("Play", "Tools"), titles(hyperion.LauncherUtils.getDrawerFolders()));

        // the drawer lists the folders in that order, and Play holds the two apps
        com.android.launcher3.allapps.AllAppsContainerView drawer = AllAppsTabsTest.openDrawer(app);
        // Folders come first in their order, then only Notes, since Chess and Go are in Play and
        // Mail is in Tools.
        assertEquals(Arrays.asList("Play", "Tools", "Notes"), AllAppsTabsTest.texts(drawer, com.android.launcher3.BubbleTextView.class));
        assertEquals(Arrays.asList("Chess", "Go"), titles(hyperion.LauncherUtils.getDrawerFolders().get(0).contents));

        SettingsTest.click(settings, "Delete Play");
        assertEquals(Arrays.asList("Tools"), titles(hyperion.LauncherUtils.getDrawerFolders()));
        drawer = AllAppsTabsTest.openDrawer(app);
        // Once Play is deleted, Chess and Go return to the app list.
        assertEquals(Arrays.asList("Tools", "Chess", "Go", "Notes"), AllAppsTabsTest.texts(drawer, com.android.launcher3.BubbleTextView.class));
    }

    @Test
    public void customTabsAreAddedRenamedMovedAndDeletedAndTheDrawerFollows() {
        // Three apps; mail starts in the Tools tab.
        for (String name : new String[] {"chess", "go", "mail"}) Start.installApp(app, "com.example." + name);
        SharedPreferences prefs = hyperion.PrefsProvider.getPrefs().preferences;
        prefs.edit().putString("drawer_tabs", "[{\"title\":\"Tools\",\"contents\":[{\"componentName\":"
                + "\"com.example.mail/com.example.mail.MainActivity\"}]}]").commit();
        Activity settings = settings();
        SettingsTest.click(settings, "Interface");
        SettingsTest.click(settings, "Drawer tabs");
        SettingsTest.click(settings, "Custom tabs");
        type(settings, "Games");
        SettingsTest.click(settings, "Add tab");
        SettingsTest.click(settings, "Games");
        waitFor(settings, "Chess");
        SettingsTest.toggleAfter(settings, "Chess");
        SettingsTest.toggleAfter(settings, "Go");
        back(settings);
        type(settings, "Play");
        SettingsTest.click(settings, "Rename Games");
        SettingsTest.click(settings, "Move Play up");

        com.android.launcher3.allapps.AllAppsContainerView drawer = AllAppsTabsTest.openDrawer(app);
        // The tab strip starts with All apps, followed by the custom tabs in their stored order.
        assertEquals(Arrays.asList("All apps", "Play", "Tools"), AllAppsTabsTest.texts(drawer.findViewById(R.id.tabs), android.widget.TextView.class));
        AllAppsTabsTest.tap(drawer, "Play");
        // Tapping a tab shows only the apps it holds.
        assertEquals(Arrays.asList("Chess", "Go"), AllAppsTabsTest.texts(drawer, com.android.launcher3.BubbleTextView.class));

        SettingsTest.click(settings, "Delete Play");
        drawer = AllAppsTabsTest.openDrawer(app);
        // The deleted tab is gone from a newly opened drawer.
        assertEquals(Arrays.asList("All apps", "Tools"), AllAppsTabsTest.texts(drawer.findViewById(R.id.tabs), android.widget.TextView.class));
    }

    private static List<String> titles(List<? extends hyperion.ItemInfo> items) {
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a null title into "null" rather than throwing.
        for (hyperion.ItemInfo item : items) titles.add(String.valueOf(item.title));
        return titles;
    }

    // Types the text into the page's name box.
    private static void type(Activity activity, String text) {
        // The name boxes on the custom folders and tabs pages are labelled "Name".
        type(activity, "Name", text);
    }

    private static void type(Activity activity, String label, String text) {
        // Takes the first node after the label that has a set-text action and calls it with plain
        // text (no span styles or paragraph styles), then idles so the state recomposes.
        SettingsTest.after(activity, label, SemanticsActions.INSTANCE.getSetText().getName()).getConfig()
                .get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        Start.idleAll();
    }

    // The apps load in the background (on the IO dispatcher): waits until the text shows (AllAppsDrawerTest too).
    static void waitFor(Activity activity, String text) {
        // At most 250 tries of 20 ms, about five seconds; if the text never shows, it returns and
        // the caller's assertion fails.
        for (int i = 0; i < 250 && !SettingsTest.texts(activity).contains(text); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test.
                throw new AssertionError(e);
            }
            Start.idleAll();
        }
    }

    // Taps the first node after the text that has a click action of its own (the top bar's glass).
    private static void clickAfter(Activity activity, String text) {
        View view = activity.getWindow().getDecorView();
        while (!(view instanceof ViewRootForTest)) view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        List<SemanticsNode> nodes = new ArrayList<>();
        // The unmerged tree keeps each node's own actions, so the top bar's button is its own
        // node.
        collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        boolean seen = false;
        for (SemanticsNode node : nodes) {
            boolean clickable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
            // A node counts only after the matching text has been seen, so a clickable node that
            // holds the text itself is not tapped.
            if (seen && clickable) {
                ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
                Start.idleAll();
                return;
            }
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())
                    && node.getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text)) {
                seen = true;
            }
        }
        // No clickable node follows the text.
        throw new AssertionError("nothing to tap after " + text);
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> found) {
        // Pre-order, parents before children, which gives the order clickAfter scans in.
        found.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, found);
    }
}
