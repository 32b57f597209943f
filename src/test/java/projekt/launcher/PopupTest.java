/*
 * Robolectric tests that drive the launcher's icon popup, notification dots and the sheets opened
 * from the popup, going through the real views and touch or click calls. Each test installs fake
 * apps with Start.installApp, starts home through FoldersTest.startHome, finds views by walking
 * the window's view tree with views(), and calls Start.idleAll between steps so that queued
 * main-thread work runs. Notifications are fed in by adding active notifications to the shadowed
 * NotificationListener and then calling its connect, posted or removed callback. The @Before hook
 * empties two static holders so each test loads its own apps. The Compose-built sheets are read
 * and driven through their semantics nodes with nodes() and texts().
 */
package projekt.launcher;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import hyperion.NotificationDismissTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The icon popup (J8): a long press on an app's icon lists its deep shortcuts and the launcher's
 * system shortcuts, each acting; a posted notification puts a dot on the icon and shows in the
 * popup, and a swipe dismisses it. The edit and app-info sheets open from the popup (J9).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupTest {
    /**
     * The Robolectric application every step shares: packages are installed into it, system
     * services come from it, and its shadow records the activities started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test starts a new home screen with its own apps: the app state of the one before goes. */
    @org.junit.Before
    public void newAppState() {
        // Emptying both holders drops the previous test's launcher state and cell sizes, so the
        // next start loads only this test's apps.
        hyperion.LauncherAppState.instanceHolder.value = null;
        hyperion.CellSizes.holder.value = null;
    }

    /**
     * Packages are installed before the activity starts so the first model load already holds
     * them; called with no arguments it only starts home.
     */
    private ProjektLauncher startHome(String... packages) throws Exception {
        for (String pkg : packages) {
            Start.installApp(app, pkg);
        }
        return FoldersTest.startHome();
    }

    /**
     * Depth-first walk that adds shown views of the given type, in tree order. A shown match's
     * children are not searched, while a hidden match that is a ViewGroup is still descended into.
     * The list is passed in and returned so callers can chain get(0).
     */
    static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), type, found);
        }
        return found;
    }

    /**
     * Delegates to Start.shownIcon over the whole decor view; the tests rely on it returning null
     * when no shown icon has the label.
     */
    static BubbleTextView icon(ProjektLauncher launcher, String label) {
        return Start.shownIcon(launcher.getWindow().getDecorView(), label);
    }

    private static PopupContainerWithArrow longPress(ProjektLauncher launcher, String label) {
        // A long click also starts a drag of the icon, which is why the drag is cancelled next.
        assertTrue(icon(launcher, label).performLongClick());
        // the finger lifts where it pressed: the drag ends, the popup stays
        launcher.dragController.cancelDrag();
        Start.idleAll();
        // Returns null if no popup opened, so callers that dereference the result fail there.
        return PopupContainerWithArrow.getOpenPopupContainer(launcher);
    }

    /**
     * Matches the label exactly among the shown shortcut rows, and returns null when none matches.
     * The system shortcuts "App info" and "Edit" are found the same way, so they are rows of the
     * same view type.
     */
    private static DeepShortcutView row(PopupContainerWithArrow popup, String label) {
        for (DeepShortcutView row : views(popup, DeepShortcutView.class, new ArrayList<>())) {
            if (row.labelView.getText().toString().equals(label)) return row;
        }
        return null;
    }

    @Test
    public void longPressShowsShortcutsThatAct() throws Exception {
        Start.installApp(app, "com.example.mail");
        ShortcutInfo compose = new ShortcutInfo.Builder(app.createPackageContext("com.example.mail", 0), "compose")
                .setShortLabel("Compose")
                .setActivity(new ComponentName("com.example.mail", "com.example.mail.MainActivity"))
                .setIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:someone")).setPackage("com.example.mail"))
                .build();
        // Registered with the shadowed LauncherApps before home starts, so the popup's shortcut
        // query finds it.
        shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(compose);
        // No packages are passed: the mail app was already installed above.
        ProjektLauncher launcher = startHome();

        PopupContainerWithArrow popup = longPress(launcher, "Mail");
        assertNotNull(popup);
        assertNotNull(row(popup, "App info"));
        assertNotNull(row(popup, "Edit"));
        // a deep shortcut starts through LauncherApps and closes the popup
        row(popup, "Compose").performClick();
        Start.idleAll();
        // getNextStartedActivity pops the earliest recorded start, which is the shortcut's intent
        // carrying the mailto Uri.
        assertEquals(Uri.parse("mailto:someone"), shadowOf(app).getNextStartedActivity().getData());
        assertNull(PopupContainerWithArrow.getOpenPopupContainer(launcher));

        // App info opens the app's details sheet
        longPress(launcher, "Mail");
        row(PopupContainerWithArrow.getOpenPopupContainer(launcher), "App info").performClick();
        Start.idleAll();
        assertNull(PopupContainerWithArrow.getOpenPopupContainer(launcher));
        // get(0) throws when no sheet is shown, so the test fails here if the details sheet did
        // not open.
        assertNotNull(views(launcher.dragLayer, projekt.launcher.views.AppInfoBottomSheet.class, new ArrayList<>()).get(0));
    }

    @Test
    public void postedNotificationPutsADotAndShowsInThePopup() throws Exception {
        // Two apps, so that the app without a notification shows that the dot is per app.
        ProjektLauncher launcher = startHome("com.example.chat", "com.example.news");
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        // setNumber(3) is what the badge count must report, even though only one notification is
        // posted; an immutable PendingIntent is needed because newer SDKs reject a PendingIntent
        // without a mutability flag.
        Notification message = new Notification.Builder(app, "messages")
                .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .setContentTitle("Ann")
                .setContentText("See you at noon")
                .setNumber(3)
                .setContentIntent(PendingIntent.getActivity(app, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("chat:ann")), PendingIntent.FLAG_IMMUTABLE))
                .build();
        // The user handle is this process's own, so the notification matches the launcher's app
        // items for the same user; uid 10001 and post time 0 are only filler values.
        shadowOf(listener).addActiveNotification(new android.service.notification.StatusBarNotification("com.example.chat",
                "com.example.chat", 1, null, 10001, 0, message, android.os.Process.myUserHandle(), null, 0L));
        // No post callback is made: connecting is what makes the listener read the notifications
        // already active.
        listener.onListenerConnected();
        Start.idleAll();

        assertTrue(icon(launcher, "Chat").hasDot());
        assertFalse(icon(launcher, "News").hasDot());
        // the dot has grown in
        assertEquals(1f, icon(launcher, "Chat").badgeScale, 0f);
        // the dot keeps the listener's entry of it and counts the notification's own number
        hyperion.BadgeInfo badge = launcher.notificationDotsManager.getNotificationInfo((hyperion.ItemInfo) icon(launcher, "Chat").getTag());
        // Three, from the notification's own number rather than from the single notification.
        assertEquals(3, badge.notificationCount);
        assertTrue(badge.notifications.get(0).dismissable);
        PopupContainerWithArrow popup = longPress(launcher, "Chat");
        assertEquals("Ann", popup.notificationView.mainView.titleView.getText().toString());
        assertEquals("See you at noon", popup.notificationView.mainView.textView.getText().toString());

        // a swipe dismisses it: the system removes it, the dot and the popup's section go
        new NotificationDismissTask(popup.notificationView.mainView, true).run();
        // Called with null: the test relies on the listener refreshing from the active list rather
        // than reading the argument.
        listener.onNotificationRemoved(null);
        Start.idleAll();
        // An empty active list shows that the dismiss task cancelled the notification in the
        // system.
        assertEquals(0, listener.getActiveNotifications().length);
        // The popup drops its notification section once the app has no notifications left.
        assertNull(popup.notificationView);
        assertFalse(icon(launcher, "Chat").hasDot());
    }

    @Test
    public void newNotificationCountsInTheOpenPopup() throws Exception {
        ProjektLauncher launcher = startHome("com.example.chat");
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        PopupContainerWithArrow popup = null;
        // a second message comes in while the popup is open
        for (int id = 1; id <= 2; id++) {
            Notification message = new Notification.Builder(app, "messages")
                    .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                    .setContentTitle("Ann").setContentText("Message " + id).build();
            shadowOf(listener).addActiveNotification(new android.service.notification.StatusBarNotification("com.example.chat",
                    "com.example.chat", id, null, 10001, 0, message, android.os.Process.myUserHandle(), null, 0L));
            // Null again: the listener has to pick up the new entry from its active list.
            listener.onNotificationPosted(null);
            Start.idleAll();
            if (popup == null) popup = longPress(launcher, "Chat");
        }
        // No setNumber is used here, so the count of two comes from the two notifications.
        assertEquals("2", popup.notificationView.countView.getText().toString());
    }

    @Test
    public void pressedIconGrowsAndIsBackAtItsSizeWhenReleased() throws Exception {
        ProjektLauncher launcher = startHome("com.example.chat");
        BubbleTextView chat = icon(launcher, "Chat");
        View layer = launcher.dragLayer;
        int[] at = new int[2], layerAt = new int[2];
        chat.getLocationInWindow(at);
        layer.getLocationInWindow(layerAt);
        // Touch point in drag-layer coordinates, at the middle of the icon's image. For example,
        // an icon at window position (100, 300) in a layer at (0, 24), with width 80, top padding
        // 8 and icon size 48, gives x = 140 and y = 300 - 24 + 8 + 24 = 308.
        float x = at[0] - layerAt[0] + chat.getWidth() / 2f, y = at[1] - layerAt[1] + chat.getPaddingTop() + chat.iconSize / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // The touch is dispatched to the drag layer so it reaches the icon the way a finger would,
        // through the parent's touch handling.
        layer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // the finger rests a moment (shorter than a long press): the icon grows
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(350));
        assertEquals(com.android.launcher3.FastBitmapDrawable.PRESSED_SCALE,
                ((com.android.launcher3.FastBitmapDrawable) chat.icon).scale, 0f);
        // Released at the same point 350 ms later, which ends the press without a long press.
        layer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 350, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Start.idleAll();
        assertEquals(1f, ((com.android.launcher3.FastBitmapDrawable) chat.icon).scale, 0f);
    }

    /** The Compose semantics nodes of the view's content, depth first. */
    static List<androidx.compose.ui.semantics.SemanticsNode> nodes(View view) {
        // The first child of each shown ComposeView is cast to ViewRootForTest to reach its
        // semantics owner. The unmerged tree is used so that nodes merged into their parents are
        // also visited.
        List<androidx.compose.ui.semantics.SemanticsNode> found = new ArrayList<>();
        for (View root : views(view, androidx.compose.ui.platform.ComposeView.class, new ArrayList<>())) {
            View owner = ((ViewGroup) root).getChildAt(0);
            collect(((androidx.compose.ui.platform.ViewRootForTest) owner).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        }
        return found;
    }

    /**
     * Pre-order: a node is added before its children, so parents come first in the list.
     */
    private static void collect(androidx.compose.ui.semantics.SemanticsNode node, List<androidx.compose.ui.semantics.SemanticsNode> found) {
        found.add(node);
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) collect(child, found);
    }

    /**
     * Joins every text entry of every node, each followed by '|', so one contains() call can
     * search all visible text; nodes without text add nothing.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes(view)) {
            // A null default skips nodes that have no Text property instead of throwing.
            List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) for (androidx.compose.ui.text.AnnotatedString t : text) all.append(t.getText()).append('|');
        }
        return all.toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editSheetRenamesTheAppAndAppInfoShowsIt() throws Exception {
        ProjektLauncher launcher = startHome("com.example.notes");
        row(longPress(launcher, "Notes"), "App info").performClick();
        Start.idleAll();
        // The details sheet must show both the app's label and its package name.
        String details = texts(launcher.dragLayer);
        assertTrue(details, details.contains("Notes") && details.contains("com.example.notes"));
        // its button opens the app
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes(launcher.dragLayer)) {
            // String.valueOf is applied to the node's text list, or to "null" when it has none, so
            // any clickable node whose text includes "Open app" matches. There is no break, so
            // every matching node is clicked.
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())
                    && String.valueOf(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null)).contains("Open app")) {
                ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            }
        }
        Start.idleAll();
        // The button starts the app's main activity.
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.MainActivity"), shadowOf(app).getNextStartedActivity().getComponent());
        // Back closes the details sheet so the next long press starts from home.
        launcher.onBackPressed();
        Start.idleAll();

        row(longPress(launcher, "Notes"), "Edit").performClick();
        Start.idleAll();
        // The edit sheet is taken from the drag layer, where the popup's Edit row opens it.
        projekt.launcher.views.EditBottomSheet sheet = views(launcher.dragLayer, projekt.launcher.views.EditBottomSheet.class, new ArrayList<>()).get(0);
        androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>>> setText =
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText();
        // The first node that supports SetText is taken to be the label field; the break keeps any
        // later field unchanged.
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes(sheet)) {
            if (node.getConfig().contains(setText)) {
                // An AnnotatedString with no span styles, holding only the new label.
                node.getConfig().get(setText).getAction().invoke(new androidx.compose.ui.text.AnnotatedString("Jottings", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                break;
            }
        }
        Start.idleAll();
        // The renamed icon is checked only after back has closed the sheet.
        launcher.onBackPressed();
        Start.idleAll();
        assertNotNull(icon(launcher, "Jottings"));
        // The old label must be gone, not shown beside the new one.
        assertNull(icon(launcher, "Notes"));

        // the label is saved: a new start shows it
        hyperion.LauncherAppState.instanceHolder.value = null;
        assertNotNull(icon(startHome(), "Jottings"));
    }

    @Test
    public void dotStyleAndPlacementFollowThePreferences() {
        android.content.SharedPreferences prefs = hyperion.LauncherPreferences.getInstance().preferences;
        // commit() writes synchronously, so the badge built on the next line reads the new values.
        prefs.edit().putString("pref_icon_badging_style", "text").putString("pref_icon_badging_placement", "bottom_left").commit();
        hyperion.NotificationBadge badge = new hyperion.NotificationBadge(app, 100);
        assertTrue(badge.showText);
        // The "bottom_left" placement is read as the value 4.
        assertEquals(4, badge.badgePlacement);
        // unknown values are removed: the dot at the top right
        prefs.edit().putString("pref_icon_badging_style", "sparkle").putString("pref_icon_badging_placement", "middle").commit();
        badge = new hyperion.NotificationBadge(app, 100);
        assertFalse(badge.showText);
        // Unknown values fall back to the dot, shown at placement 1, the top right.
        assertEquals(1, badge.badgePlacement);
        // The constructor also removes the unknown values from the stored preferences.
        assertFalse(prefs.contains("pref_icon_badging_style") || prefs.contains("pref_icon_badging_placement"));
    }

    @Test
    public void listenerLeavesOutSummariesAndEmptyNotifications() {
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        List<String> passed = new ArrayList<>();
        // Each call replaces the recorded list, so after idling it holds the package names of the
        // last list the listener passed on.
        NotificationListener.setChangedListener(list -> {
            passed.clear();
            for (android.service.notification.StatusBarNotification sbn : list) passed.add(sbn.getPackageName());
        });
        // Has a title, so it is the one notification expected to pass.
        Notification.Builder shown = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle("Hi");
        // A group summary, which is left out.
        Notification summary = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle("2 new").setGroup("g").setGroupSummary(true).build();
        // Neither title nor text, so it counts as empty.
        Notification empty = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_email).build();
        shadowOf(listener).addActiveNotification("com.example.shown", 1, shown.build());
        shadowOf(listener).addActiveNotification("com.example.summary", 2, summary);
        shadowOf(listener).addActiveNotification("com.example.empty", 3, empty);
        listener.onListenerConnected();
        Start.idleAll();
        // Only the titled notification that is not a summary reaches the changed listener.
        assertEquals(List.of("com.example.shown"), passed);
    }
}
