package projekt.launcher;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.views.EditBottomSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/**
 * The edit sheet's icon (J9): the item's icon opens the icon-pack chooser, a pack's icon picked
 * there becomes the app's icon on home, and stays after a new start. A folder's icon shows the dot
 * of the apps it holds, and a tap outside the icon popup closes it (J8).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupIconsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test starts a new home screen with its own apps: the app state of the one before goes. */
    @org.junit.Before
    public void newAppState() {
        hyperion.LauncherAppState.instanceHolder.value = null;
        hyperion.CellSizes.holder.value = null;
    }

    private ProjektLauncher startHome() {
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putBoolean("pref_first_start", false).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class, home).setup().get();
        Start.idleAll();
        return launcher;
    }

    /** The clickable Compose nodes of the view, depth first, with their texts. */
    private static List<SemanticsNode> clickable(View view, List<String> texts) {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode node : PopupTest.nodes(view)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) found.add(node);
            List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) for (androidx.compose.ui.text.AnnotatedString t : text) texts.add(t.getText());
        }
        return found;
    }

    private static void click(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Start.idleAll();
    }

    /** The share of the icon view's pixels in the pack's red, as the screen shows it. */
    private static float red(ProjektLauncher launcher, String label) {
        View root = launcher.getWindow().getDecorView();
        View view = PopupTest.icon(launcher, label);
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int red = 0;
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                int pixel = screen.getPixel(x, y);
                if (Color.red(pixel) > 190 && Color.green(pixel) < 40 && Color.blue(pixel) < 40) red++;
            }
        }
        return red / (float) (view.getWidth() * view.getHeight());
    }

    @Test
    public void iconPickedFromAPackShowsOnHomeAndStays() throws Exception {
        Start.installApp(app, "com.example.two");
        Start.installIconPack(app, "target/iconpack.apk");
        ProjektLauncher launcher = startHome();
        assertEquals(0f, red(launcher, "Two"), 0f);

        assertTrue(PopupTest.icon(launcher, "Two").performLongClick());
        launcher.dragController.cancelDrag();
        Start.idleAll();
        PopupContainerWithArrow popup = PopupContainerWithArrow.getOpenPopupContainer(launcher);
        for (DeepShortcutView row : PopupTest.views(popup, DeepShortcutView.class, new ArrayList<>())) {
            if (row.labelView.getText().toString().equals("Edit")) row.performClick();
        }
        Start.idleAll();
        EditBottomSheet sheet = PopupTest.views(launcher.dragLayer, EditBottomSheet.class, new ArrayList<>()).get(0);
        List<String> texts = new ArrayList<>();
        // the item's icon opens the chooser of the installed packs; the last row is the test pack
        click(clickable(sheet, texts).get(0));
        texts.clear();
        List<SemanticsNode> packs = clickable(sheet, texts);
        assertTrue(texts.toString(), texts.contains("Pack"));
        // back steps back to the sheet's first stage, and the icon opens the chooser again
        launcher.onBackPressed();
        Start.idleAll();
        texts.clear();
        click(clickable(sheet, texts).get(0));
        assertFalse(texts.toString(), texts.contains("Pack"));
        texts.clear();
        packs = clickable(sheet, texts);
        // the gallery row asks the platform's picker for an image
        click(packs.get(1));
        Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        click(packs.get(packs.size() - 1));
        // the pack's icons by their groups (drawable.xml's categories); back steps back to the chooser
        texts.clear();
        clickable(sheet, texts);
        assertEquals(List.of("Pack", "Apps", "Clocks"), texts);
        launcher.onBackPressed();
        Start.idleAll();
        texts.clear();
        click(clickable(sheet, texts).get(packs.size() - 1));
        assertTrue(texts.toString(), texts.contains("System default"));
        // the pack's icons again (the first group's one icon after the refresh button): a tap picks it
        List<SemanticsNode> icons = clickable(sheet, texts);
        click(icons.get(1));
        launcher.onBackPressed();
        Start.idleAll();
        assertTrue(red(launcher, "Two") > 0.2f);

        hyperion.LauncherAppState.instanceHolder.value = null;
        assertTrue(red(startHome(), "Two") > 0.2f);
    }

    @Test
    public void folderShowsItsAppsDotAndATapOutsideClosesThePopup() throws Exception {
        ProjektLauncher launcher = FoldersTest.installAndStart();
        BubbleTextView seven = PopupTest.icon(launcher, "Seven");
        hyperion.ItemInfo target = (hyperion.ItemInfo) seven.getTag();
        com.android.launcher3.CellLayout layout = launcher.getCellLayout(target.container, target.screenId);
        FoldersTest.drag(launcher, PopupTest.icon(launcher, "Eight"), layout, target.cellX, target.cellY);
        com.android.launcher3.folder.FolderIcon folder = PopupTest.views(launcher.dragLayer, com.android.launcher3.folder.FolderIcon.class, new ArrayList<>()).get(0);

        com.android.launcher3.notification.NotificationListener listener = Robolectric.setupService(com.android.launcher3.notification.NotificationListener.class);
        android.app.Notification message = new android.app.Notification.Builder(app, "c")
                .setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle("Hi").build();
        shadowOf(listener).addActiveNotification(new android.service.notification.StatusBarNotification("com.example.seven",
                "com.example.seven", 1, null, 10001, 0, message, android.os.Process.myUserHandle(), null, 0L));
        listener.onListenerConnected();
        Start.idleAll();
        assertTrue(folder.hasDot());
        assertFalse(PopupTest.icon(launcher, "One").hasDot());

        assertTrue(PopupTest.icon(launcher, "One").performLongClick());
        launcher.dragController.cancelDrag();
        Start.idleAll();
        assertNotNull(PopupContainerWithArrow.getOpenPopupContainer(launcher));
        int bottom = launcher.dragLayer.getHeight() - 1;
        FoldersTest.touch(launcher, android.view.MotionEvent.ACTION_DOWN, 1, bottom);
        FoldersTest.touch(launcher, android.view.MotionEvent.ACTION_UP, 1, bottom);
        Start.idleAll();
        assertNull(PopupContainerWithArrow.getOpenPopupContainer(launcher));
    }

    @Test
    public void packClockShowsTheTimeInTheCurrentZone() throws Exception {
        Start.installApp(app, "com.example.clock");
        String pack = Start.installIconPack(app, "target/iconpack.apk");
        // the launcher's preferences are a process-wide singleton, as on a device
        hyperion.LauncherPreferences.getInstance().preferences.edit().putString("pref_icon_pack", pack).commit();
        ProjektLauncher launcher = startHome();
        hyperion.ClockDrawable clock = (hyperion.ClockDrawable) PopupTest.icon(launcher, "Clock").icon;
        red(launcher, "Clock");
        java.util.Calendar time = clock.clockIcon.calendar;
        // the minute hand turns with the time: its level counts the minutes of 12 hours
        assertEquals(time.get(java.util.Calendar.MINUTE) + 60 * time.get(java.util.Calendar.HOUR), clock.clockIcon.layers.getDrawable(2).getLevel());

        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Kolkata"));
        Start.idleAll();
        assertEquals("Asia/Kolkata", clock.clockIcon.calendar.getTimeZone().getID());
    }
}
