/*
 * Tests that change a setting through SettingsActivity and check where it takes effect: reloaded
 * home icons, an imported label font, the theme colour and label style rows, and the grid values'
 * text style. Each step is followed by Start.idleAll so composition and queued work finish before
 * the next read. Rows are found by their text through the SettingsTest helpers, and the home
 * screen in the first test is a launcher activity that stays alive while its settings change.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.android.launcher3.BubbleTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import projekt.launcher.activities.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings pages joined to the running launcher (J10, J11): what a page changes reaches the home
 * screen through the launcher's PreferenceListener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsPagesTest {
    /**
     * The Robolectric application, used to install apps, build activities and reach the cache
     * directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void themedIconsSwitchReloadsTheHomeIcons() {
        Start.installApp(app, "com.example.one");
        // Turns off the first start, so the home binds its icons at once.
        hyperion.PrefsProvider.getPrefs().preferences.edit().putBoolean("pref_first_start", false).commit();
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        Start.idleAll();
        // The icon labelled One that the home shows before the change.
        BubbleTextView before = Start.shownIcon(launcher.getWindow().getDecorView(), "One");
        assertNotNull(before);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Iconography");
        SettingsTest.toggleAfter(settings, "Themed icons");
        // The switch writes themed_icons into the launcher's own preferences.
        assertTrue(hyperion.PrefsProvider.getPrefs().preferences.getBoolean("themed_icons", false));
        // the model is loaded again and the home screen bound anew with the reloaded icons
        BubbleTextView after = Start.shownIcon(launcher.getWindow().getDecorView(), "One");
        assertNotNull(after);
        // A different view instance shows that the home was bound again.
        assertNotSame(before, after);
    }

    @Test
    public void importedLabelFontIsStoredAndLoadedForTheLabels() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Typography");
        SettingsTest.click(settings, "Label font\nDefault");
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        // The row opens a content picker limited to font types.
        assertEquals("font/*", picker.intent.getType());
        // a file that is no font is refused, a font is stored
        java.io.File text = new java.io.File(app.getCacheDir(), "notes.txt");
        java.nio.file.Files.write(text.toPath(), "not a font".getBytes());
        // The picker returns a plain text file.
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        Start.idleAll();
        // A file that cannot load as a font is not stored.
        assertFalse(hyperion.ColorUtil.getPrimaryFontFile(app).exists());
        // a font of the device's (Robolectric's native runtime unpacks them)
        java.io.File font = new java.io.File(System.getProperty("robolectric.nativeruntime.fontdir"), "DroidSans.ttf");
        assertTrue(font.getPath(), font.exists());
        SettingsTest.click(settings, "Label font\nDefault");
        picker = shadowOf(settings).getNextStartedActivityForResult();
        // The picker returns a real TrueType font.
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(font)));
        Start.idleAll();
        assertTrue(hyperion.ColorUtil.getPrimaryFontFile(app).exists());
        // The row's value changes from Default to Custom.
        assertTrue(SettingsTest.texts(settings).contains("Label font\nCustom"));
        // the labels (drawer tabs, folder names) load the imported font
        android.graphics.Typeface[] loaded = new android.graphics.Typeface[1];
        // The loaded typeface comes back through a callback; the one-element array lets the lambda
        // hand it out.
        hyperion.ColorUtil.loadPrimaryFont(app, typeface -> loaded[0] = typeface);
        // Compared by reference with the bold sans-serif typeface.
        assertNotSame(android.graphics.Typeface.create(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.BOLD), loaded[0]);
    }

    @Test
    public void themeColorsAndTypographyPagesShowTheirKeys() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Colors");
        SettingsTest.click(settings, "Theme colors");
        assertEquals("Theme colors", SettingsTest.texts(settings).get(0));
        assertTrue(SettingsTest.texts(settings).contains("Accent color"));
        // Two backs return from theme colours to the root page.
        settings.onBackPressed();
        Start.idleAll();
        settings.onBackPressed();
        Start.idleAll();
        // the label style list stores the style ColorUtil draws the labels in
        SettingsTest.click(settings, "Typography");
        SettingsTest.click(settings, "Label style\nRegular");
        SettingsTest.click(settings, "\u25CB Bold italic");
        // The choice is stored as a string, "3" for bold italic, and LauncherPreferences reads it
        // back as the int 3.
        assertEquals("3", hyperion.PrefsProvider.getPrefs().preferences.getString("pref_text_style", ""));
        assertEquals(3, hyperion.LauncherPreferences.getInstance().getTextStyle());
    }

    @Test
    public void gridCountsShowNoUnitInTheScreensContentColour() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        Start.idleAll();
        SettingsTest.click(settings, "Grid");
        // Each count row shows its label and then its value, with no unit after it.
        assertEquals(java.util.Arrays.asList("Grid", "Desktop columns", "5", "Desktop rows", "5", "Dock columns", "5"),
                SettingsTest.texts(settings));
        // the value is drawn in the settings screen's content colour, its theme's text colour, not black
        for (androidx.compose.ui.semantics.SemanticsNode node : PopupTest.nodes(settings.getWindow().getDecorView())) {
            androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
            if (config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())
                    && config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()).get(0).getText().equals("5")) {
                java.util.List<androidx.compose.ui.text.TextLayoutResult> layout = new java.util.ArrayList<>();
                // The get-text-layout action fills the list with the node's layout result, whose
                // input holds the style it was drawn in.
                config.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layout);
                androidx.compose.ui.text.TextStyle style = layout.get(0).getLayoutInput().getStyle();
                // Color is a Kotlin value class, so its getter has a mangled name and returns the
                // packed long; it is called by reflection and compared with the theme's input text
                // colour.
                assertEquals(hyperion.SettingsTheme.build(app).input.textColor, (long) style.getClass().getMethod("getColor-0d7_KjU").invoke(style));
                // the compiled call leaves softWrap at its default (its bit in the defaults mask), so true
                assertTrue(layout.get(0).getLayoutInput().getSoftWrap());
            }
        }
        // a level keeps its unit
        settings.onBackPressed();
        Start.idleAll();
        SettingsTest.click(settings, "Interface");
        SettingsTest.click(settings, "Dock");
        // A percentage value on the Dock page is shown with its percent sign.
        assertTrue(SettingsTest.texts(settings).contains("50%"));
    }
}
