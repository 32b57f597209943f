package projekt.launcher;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.android.launcher3.BubbleTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import hyperion.ColorUtil;
import hyperion.LauncherAppState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Icons and theme on the home screen (J10, J22): an icon pack chosen in the settings redraws the
 * apps it maps, the label colour and size of the settings show, the wallpaper picks the theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LauncherAppsShadow.class, WallpaperManagerShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ProjektLauncher startHome(String... pkgs) {
        for (String pkg : pkgs) Start.installApp(app, pkg);
        return FoldersTest.startHome();
    }

    /** The share of the icon view's pixels in the pack's red, as the screen shows it. */
    private static float red(ProjektLauncher launcher, String label) {
        return share(launcher, label, 0xFFD50000);
    }

    /** The share of the icon view's pixels in (about) the colour, as the screen shows it. */
    private static float share(ProjektLauncher launcher, String label, int color) {
        View root = launcher.getWindow().getDecorView();
        View view = Start.shownIcon(root, label);
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int red = 0;
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                int pixel = screen.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(color)) < 30 && Math.abs(Color.green(pixel) - Color.green(color)) < 30
                        && Math.abs(Color.blue(pixel) - Color.blue(color)) < 30) red++;
            }
        }
        return red / (float) (view.getWidth() * view.getHeight());
    }

    /** The pixels that the label's text (with its shadow) covers, as the screen shows it. */
    private static int drawn(BubbleTextView label) {
        View root = label.getRootView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        label.getLocationInWindow(at);
        int drawn = 0;
        for (int x = at[0]; x < at[0] + label.getWidth(); x++) {
            for (int y = at[1] + label.getExtendedPaddingTop(); y < Math.min(at[1] + label.getHeight(), root.getHeight()); y++) {
                if (Color.alpha(screen.getPixel(x, y)) > 0) drawn++;
            }
        }
        return drawn;
    }

    /**
     * One test, since the launcher's model and theme live in process-wide singletons, as on a
     * device: a dark wallpaper, label settings and an installed icon pack, then the pack chosen.
     */
    @Test
    public void themeLabelsAndChosenIconPackShowOnHome() throws Exception {
        Start.setWallpaper(app, 0xFF101418);
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putBoolean("pref_enable_dock_icon_text", true).putInt("pref_custom_dock_icon_text_color", 0xFF00C853)
                .putInt("pref_custom_dock_icon_text_scale", 150).commit();
        String pack = Start.installIconPack(app, "target/iconpack.apk");
        // five in the dock, Two on the desktop
        ProjektLauncher launcher = startHome("com.example.one", "com.example.two", "com.example.three", "com.example.four",
                "com.example.five", "com.example.six");

        assertTrue(ColorUtil.getBooleanAttr(launcher, R.attr.isMainColorDark));
        assertFalse(ColorUtil.getBooleanAttr(launcher, R.attr.isWorkspaceDarkText));
        // the status bar over it has light icons (TaskRunnable 15)
        assertFalse(lightStatusBar(launcher));
        // the drawer opened over it is dark
        launcher.stateManager.goToState(hyperion.LauncherState.ALL_APPS);
        Start.idleAll();
        assertTrue(AllAppsDrawerTest.drawerLuminance(launcher) < 0.2f);
        launcher.stateManager.goToState(hyperion.LauncherState.NORMAL);
        Start.idleAll();

        BubbleTextView label = Start.shownIcon(launcher.hotseat, "One");
        assertEquals(0xFF00C853, label.getCurrentTextColor());
        float size = LauncherAppState.getInstance(app).getDeviceProfile().getModel(launcher).dockTextSize;
        assertEquals((int) (1.5f * size), label.getTextSize(), 0.5f);

        assertEquals(0f, red(launcher, "One"), 0f);
        // the settings' icon pack list stores the choice
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putString("pref_icon_pack", pack).commit();
        Start.idleAll();
        assertTrue(red(launcher, "One") > 0.2f);
        assertEquals(0f, red(launcher, "Two"), 0f);

        // the themed icons worker draws the icons again and keeps the pack's
        assertEquals(androidx.work.ListenableWorker.Result.success(),
                Start.startWorker(app, ProjektLauncher.ReloadThemedIcon.class.getName(), new Intent()));
        Start.idleAll();
        assertTrue(red(launcher, "One") > 0.2f);

        // a light wallpaper: the wallpaper service reports its colours (Robolectric has none to),
        // and the home screen's status bar gets dark icons
        Start.setWallpaper(app, 0xFFF0F0F0);
        hyperion.PrefsManager.getInstance(app).onColorsChanged(android.app.WallpaperManager.getInstance(app)
                .getWallpaperColors(android.app.WallpaperManager.FLAG_SYSTEM), android.app.WallpaperManager.FLAG_SYSTEM);
        Start.idleAll();
        launcher = FoldersTest.startHome();
        assertTrue(lightStatusBar(launcher));
        // the labels of the dock and the desktop are drawn with their shadow while its row is on, without when off
        BubbleTextView dock = Start.shownIcon(launcher.hotseat, "One"), desktop = Start.shownIcon(launcher.workspace, "Two");
        int[] shadowed = {drawn(dock), drawn(desktop)};
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putBoolean("pref_enable_icon_text_shadow", false)
                .putBoolean("pref_enable_icon_text_shadow_dock", false).commit();
        assertTrue(drawn(dock) < shadowed[0] && drawn(desktop) < shadowed[1]);
        // the dock's Show labels turned off hides them (the home screen starts anew)
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putBoolean("pref_enable_dock_icon_text", false).commit();
        Start.idleAll();
        launcher = FoldersTest.startHome();
        assertEquals(0, Color.alpha(Start.shownIcon(launcher.hotseat, "One").getCurrentTextColor()));
    }

    @SuppressWarnings("deprecation")
    private static boolean lightStatusBar(ProjektLauncher launcher) {
        return (launcher.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }
}
