/*
 * Drives the settings and intro activities through their Compose semantics trees. root descends
 * from the window's decor view to the Compose view, nodes flattens its unmerged tree depth-first,
 * and text joins each node's text parts. click, after and toggleAfter find a node by its text and
 * invoke its click or progress action, then run the queued work with Start.idleAll before anything
 * is read back. Tests check page titles, stored preferences and, through lightness, the luminance
 * actually drawn. The static helpers are shared with SettingsReloadTest, and the preferences
 * object is reset after every test so each application gets its own.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import projekt.launcher.activities.IntroActivity;
import projekt.launcher.activities.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The settings screen and its pages (J11) and the intro (J12), read and used through their Compose
 * semantics as a person would: the titles shown, a tap on a row, a slider moved, back pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Each title must appear on the settings home and, once clicked, be the first text of the page
     * it opens.
     */
    private static final String[] HOME_PAGES = {"Colors", "Iconography", "Typography", "Interface", "Grid", "Widgets",
            "Gestures", "Animations", "Hidden apps", "Locked apps", "Integrations", "Backup & restore", "Debugging", "About"};

    /**
     * The test's application, which start uses to aim each intent at its activity class.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    // The launcher's preferences as the settings store them (the store is made once per process).
    private final SharedPreferences prefs = ((hyperion.PreferenceStore) App.preferenceStore.getValue()).getPreferences();

    // The launcher's preferences object belongs to one application: the next test's starts anew.
    @After
    public void forgetPreferences() {
        // Without this, the next test would keep a preferences object bound to an application that
        // no longer runs.
        hyperion.PrefsHolder.clear();
    }

    @Test
    public void settingsHomeOpensEveryPageAndBackReturns() {
        Activity settings = start(SettingsActivity.class, new Intent());
        List<String> home = texts(settings);
        // The failure message carries the whole home list, so a missing title shows what was drawn
        // instead.
        for (String page : HOME_PAGES) assertTrue(page + " in " + home, home.contains(page));
        for (String page : HOME_PAGES) {
            click(settings, page);
            List<String> shown = texts(settings);
            // texts lists nodes in tree order, so index 0 is the page's title; clicking "Grid"
            // must yield "Grid" first.
            assertEquals(page, shown.get(0));
            // "Typography" is a home row, so seeing it on any other page means the home list is
            // still showing under the page.
            assertFalse(shown.contains("Typography") && !page.equals("Typography"));
            settings.onBackPressed();
            Start.idleAll();
            assertEquals("Settings", texts(settings).get(0));
        }
        // the interface page's places open their own pages
        click(settings, "Interface");
        for (String place : new String[] {"Desktop", "Dock", "App drawer", "Drawer folders", "Drawer tabs"}) {
            click(settings, place);
            assertEquals(place, texts(settings).get(0));
            settings.onBackPressed();
            Start.idleAll();
        }
        // back on the settings home leaves the settings
        settings.onBackPressed();
        Start.idleAll();
        settings.onBackPressed();
        Start.idleAll();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void themedIconsSwitchIsStored() {
        Activity settings = start(SettingsActivity.class, new Intent());
        click(settings, "Iconography");
        assertTrue(texts(settings).contains("Themed icons"));
        // Clicks the first clickable node after the label, the row's switch; each check defaults
        // to the opposite value, so a missing key fails too.
        toggleAfter(settings, "Themed icons");
        assertTrue(prefs.getBoolean("themed_icons", false));
        toggleAfter(settings, "Themed icons");
        assertFalse(prefs.getBoolean("themed_icons", true));
    }

    @Test
    public void interfaceSliderAndGestureListStoreTheirKeys() {
        Activity settings = start(SettingsActivity.class, new Intent());
        click(settings, "Interface");
        click(settings, "App drawer");
        // The first node after the "Columns" label that has a SetProgress action, the slider;
        // invoking it with 7 must store the int 7.
        SemanticsNode slider = after(settings, "Columns", SemanticsActions.INSTANCE.getSetProgress().getName());
        ((Function1<Float, Boolean>) action(slider, SemanticsActions.INSTANCE.getSetProgress())).invoke(7.0F);
        Start.idleAll();
        assertEquals(7, prefs.getInt("pref_drawer_columns", 0));
        settings.onBackPressed();
        Start.idleAll();
        settings.onBackPressed();
        Start.idleAll();
        // a list row opens its entries below it; picking one stores its value
        click(settings, "Gestures");
        click(settings, "Swipe up\nOpen app drawer");
        click(settings, "\u25CB Lock screen");
        assertEquals("lock_screen", prefs.getString("pref_swipe_up_action", ""));
        assertTrue(texts(settings).contains("Swipe up\nLock screen"));
    }

    @Test
    public void dimmerStrengthSliderStoresItsFloat() {
        Activity settings = start(SettingsActivity.class, new Intent());
        click(settings, "Colors");
        SemanticsNode slider = after(settings, "Dimmer strength", SemanticsActions.INSTANCE.getSetProgress().getName());
        ((Function1<Float, Boolean>) action(slider, SemanticsActions.INSTANCE.getSetProgress())).invoke(0.5F);
        Start.idleAll();
        // A delta of 0 demands exactly 0.5, as the float the slider was given.
        assertEquals(0.5F, prefs.getFloat("wallpaper_dimmer_strength", 0.0F), 0.0F);
    }

    @Test
    public void dimmerDarkensTheHomeScreenAtNight() {
        // Adds the night qualifier before the launcher is built, so it starts in night mode with
        // the dimmer switched on.
        RuntimeEnvironment.setQualifiers("+night");
        hyperion.PrefsHolder.getPrefs().preferences.edit().putBoolean("pref_first_start", false)
                .putBoolean("wallpaper_dimmer_toggle", true).commit();
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        Start.idleAll();
        View layer = launcher.findViewById(R.id.drag_layer);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(layer.getWidth(), layer.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        layer.draw(new android.graphics.Canvas(shot));
        // Expects alpha round(0.2 × 255) = 51 at pixel (1, 1) of the drawn drag layer.
        assertEquals(Math.round(0.2F * 255), android.graphics.Color.alpha(shot.getPixel(1, 1)));
    }

    @Test
    public void startExtrasOpenTheirPages() {
        // The extra opens "At a glance" directly, and back from it lands on the settings home
        // rather than leaving the activity.
        Activity smartspace = start(SettingsActivity.class, new Intent().putExtra("extra:launch_smartspace_settings", true));
        assertEquals("At a glance", texts(smartspace).get(0));
        smartspace.onBackPressed();
        Start.idleAll();
        assertEquals("Settings", texts(smartspace).get(0));
        // An intent with only this action and no extra opens the Integrations page.
        Activity sesame = start(SettingsActivity.class, new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION"));
        assertEquals("Integrations", texts(sesame).get(0));
    }

    @Test
    public void introStaysOnBackAndEndsTheFirstStart() {
        SharedPreferences prefs = hyperion.PrefsProvider.getPrefs().preferences;
        // Forced true so the intro starts as on a first launch, whatever an earlier test stored.
        prefs.edit().putBoolean("pref_first_start", true).commit();
        Activity intro = start(IntroActivity.class, new Intent());
        assertTrue(texts(intro).contains("Welcome"));
        intro.onBackPressed();
        Start.idleAll();
        // Back on the intro is swallowed: the activity keeps running.
        assertFalse(intro.isFinishing());
        click(intro, "Get started");
        assertFalse(prefs.getBoolean("pref_first_start", true));
        // Advances the main looper's clock by a second so delayed posts run; only after that is
        // the intro expected to finish.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Start.idleAll();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void darkThemeRowDrawsTheNextPageDarkWithLightText() {
        // Forced off so the first measurement is of the light theme: background luminance above
        // 0.8, text below 0.1.
        prefs.edit().putBoolean("pref_dark_theme", false).commit();
        Activity settings = start(SettingsActivity.class, new Intent());
        float[] light = lightness(settings, "Colors");
        assertTrue(light[0] > 0.8F && light[1] < 0.1F);
        click(settings, "Colors");
        toggleAfter(settings, "Dark theme");
        settings.onBackPressed();
        Start.idleAll();
        // Measured again after returning to the home page, so the same "Colors" row is compared in
        // both themes.
        float[] dark = lightness(settings, "Colors");
        assertTrue(dark[0] < 0.1F && dark[1] > 0.6F);
    }

    @Test
    public void highContrastRowMovesTextFurtherFromTheBackground() {
        prefs.edit().putBoolean("pref_high_contrast", false).commit();
        Activity settings = start(SettingsActivity.class, new Intent());
        float[] off = lightness(settings, "Colors");
        click(settings, "Colors");
        toggleAfter(settings, "High contrast");
        settings.onBackPressed();
        Start.idleAll();
        float[] on = lightness(settings, "Colors");
        // Contrast is the luminance distance between the background and the text pixel, and it
        // must grow once the switch is on.
        assertTrue(Math.abs(on[0] - on[1]) > Math.abs(off[0] - off[1]));
    }

    // The luminance of the screen's background (its bottom left pixel) and of the text's colour
    // (the pixel in its bounds furthest from the background), as drawn.
    static float[] lightness(Activity activity, String text) {
        // The whole decor view is drawn into a bitmap of its own size, so the pixels read are the
        // ones rendered.
        View screen = activity.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        // The background is sampled at (1, height − 1), the bottom left corner.
        float[] found = {android.graphics.Color.luminance(shot.getPixel(1, shot.getHeight() - 1)), 0.0F};
        // The text starts equal to the background, so if no node has that text, both values come
        // back the same.
        found[1] = found[0];
        for (SemanticsNode node : nodes(root(activity), new ArrayList<>())) {
            if (!text.equals(text(node))) continue;
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
            // Bounds are floats: x starts at the truncated left edge and runs while below the
            // right edge; y does the same.
            for (int x = (int) bounds.getLeft(); x < bounds.getRight(); x++) {
                for (int y = (int) bounds.getTop(); y < bounds.getBottom(); y++) {
                    float luminance = android.graphics.Color.luminance(shot.getPixel(x, y));
                    // Keeps the pixel furthest from the background; with a background of 0.95,
                    // pixels of 0.9 then 0.05 leave 0.05.
                    if (Math.abs(luminance - found[0]) > Math.abs(found[1] - found[0])) found[1] = luminance;
                }
            }
        }
        return found;
    }

    private Activity start(Class<? extends Activity> type, Intent intent) {
        // Sets the component on the caller's intent, so callers pass only an action or extras.
        intent.setClass(app, type);
        // setup takes the activity through create, start and resume; idleAll then runs the work
        // this queued.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Start.idleAll();
        return activity;
    }

    // The Compose root of the activity's screen.
    static SemanticsNode root(Activity activity) {
        // Descends through each group's last child until a view implementing ViewRootForTest;
        // reaching a non-group first throws ClassCastException.
        View view = activity.getWindow().getDecorView();
        while (!(view instanceof ViewRootForTest)) view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        // The unmerged tree keeps a row's label and its switch or slider as separate nodes, which
        // is what lets after find a control that follows its label.
        return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static List<SemanticsNode> nodes(SemanticsNode node, List<SemanticsNode> found) {
        // Pre-order: a node comes before its children, so the list follows reading order from top
        // to bottom.
        found.add(node);
        for (SemanticsNode child : node.getChildren()) nodes(child, found);
        return found;
    }

    private static String text(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        // Null marks a node without text, so callers skip it; several parts are appended with
        // nothing between them.
        if (!config.contains(SemanticsProperties.INSTANCE.getText())) return null;
        StringBuilder text = new StringBuilder();
        for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) text.append(part.getText());
        return text.toString();
    }

    // The texts on screen, top to bottom.
    static List<String> texts(Activity activity) {
        return texts(root(activity));
    }

    static List<String> texts(SemanticsNode root) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(root, new ArrayList<>())) {
            if (text(node) != null) texts.add(text(node));
        }
        return texts;
    }

    private static Object action(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
        // getAction returns the lambda untyped; callers cast it to Function0 for a click or
        // Function1 for a progress value. get throws if the key is absent.
        return ((AccessibilityAction<?>) node.getConfig().get(key)).getAction();
    }

    // The first node after the text that has the action named.
    static SemanticsNode after(Activity activity, String text, String actionName) {
        // Once the label is met, seen stays true, so the label's own node matches if it carries
        // the action itself.
        boolean seen = false;
        for (SemanticsNode node : nodes(root(activity), new ArrayList<>())) {
            if (text.equals(text(node))) seen = true;
            // The action is matched by its key's name, read from the config's entries.
            for (java.util.Map.Entry<? extends androidx.compose.ui.semantics.SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
                if (seen && entry.getKey().getName().equals(actionName)) return node;
            }
        }
        throw new AssertionError("no " + actionName + " after " + text + " in " + texts(activity));
    }

    static void toggleAfter(Activity activity, String text) {
        ((Function0<?>) action(after(activity, text, SemanticsActions.INSTANCE.getOnClick().getName()),
                SemanticsActions.INSTANCE.getOnClick())).invoke();
        Start.idleAll();
    }

    static void click(Activity activity, String text) {
        for (SemanticsNode node : nodes(root(activity), new ArrayList<>())) {
            // Only a node that has both the exact text and its own OnClick action is clicked, and
            // the first one in tree order wins.
            if (text.equals(text(node)) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                ((Function0<?>) action(node, SemanticsActions.INSTANCE.getOnClick())).invoke();
                Start.idleAll();
                return;
            }
        }
        // The message lists the screen's texts, so a failure shows what could have been clicked.
        throw new AssertionError(text + " not clickable in " + texts(activity));
    }
}
