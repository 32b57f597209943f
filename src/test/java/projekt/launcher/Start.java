package projekt.launcher;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.DefaultWorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README: starts one component of the manifest under Robolectric the
 * way Android starts it, and prints what a person would see. Without properties it starts the
 * HOME activity. System properties:
 * start.component (class name of an activity, service, receiver or worker), start.action,
 * start.data, start.extras (key=value pairs split by ';', true / false and whole numbers typed),
 * start.apps (package names of launchable apps to install first, split by ','),
 * start.png (where the screen is saved, target/screen.png by default),
 * start.prefs (launcher preferences written first, key=value pairs typed as the extras),
 * start.iconpack (an icon-pack app's APK to install, e.g. target/iconpack.apk),
 * start.wallpaper (a colour such as #202020: the wallpaper, one solid colour),
 * start.workapps / start.privateapps (apps installed into a work profile / a private space);

 * on an activity's screen
 * start.notify (package:title:text), start.swipe (up / down over home), start.type (text typed into
 * the focused box or the drawer's search), start.longpress (a view's text), start.tap (a view's text),
 * start.back (the back key so many times after the taps) and start.fastscroll (a finger held on the drawer's fast scroller at that share of its height, 0 to 1);
 * start.install (package:percent, a store's install session of that app at that progress).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {LauncherAppsShadow.class, WallpaperManagerShadow.class})
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : System.getProperty("start.apps", "").split(",")) {
            if (!pkg.isBlank()) installApp(app, pkg.trim());
        }
        String[][] profiles = {{"start.workapps", "android.os.usertype.profile.MANAGED"},
                {"start.privateapps", "android.os.usertype.profile.PRIVATE"}};
        for (int i = 0; i < profiles.length; i++) {
            String apps = System.getProperty(profiles[i][0], "");
            if (apps.isBlank()) continue;
            UserHandle profile = addProfile(app, 10 + i, profiles[i][1]);
            for (String pkg : apps.split(",")) installApp(app, pkg.trim(), profile);
        }
        // As on a device, starting an activity that nothing installed resolves throws.
        if (Boolean.getBoolean("start.strict")) shadowOf(app).checkActivities(true);
        android.content.SharedPreferences.Editor prefs = app.getSharedPreferences("projekt.launcher_preferences", 0).edit();
        for (java.util.Map.Entry<String, Object> pref : pairs(System.getProperty("start.prefs", "")).entrySet()) {
            Object value = pref.getValue();
            if (value instanceof Boolean) prefs.putBoolean(pref.getKey(), (Boolean) value);
            else if (value instanceof Integer) prefs.putInt(pref.getKey(), (Integer) value);
            else prefs.putString(pref.getKey(), (String) value);
        }
        prefs.commit();
        String pack = System.getProperty("start.iconpack", "");
        if (!pack.isBlank()) installIconPack(app, pack.trim());
        String wallpaper = System.getProperty("start.wallpaper", "");
        if (!wallpaper.isBlank()) setWallpaper(app, android.graphics.Color.parseColor(wallpaper.trim()));
        bindStandIns(app);
        String broadcast = System.getProperty("start.broadcast", "");
        Intent intent = broadcast.isBlank() ? intent() : new Intent();
        String name = broadcast.isBlank() ? System.getProperty("start.component", "") : "";
        if (name.isBlank()) {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(home, 0);
            name = info.activityInfo.name;
            if (intent.getAction() == null) intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        }
        Class<?> type = Class.forName(name);
        intent.setComponent(new ComponentName(app, type));
        System.out.println("== start " + name + " with " + intent.toUri(0));
        if (Activity.class.isAssignableFrom(type)) {
            Activity activity = startActivity(type.asSubclass(Activity.class), intent);
            if (!broadcast.isBlank()) sendBroadcast(app, activity, broadcast);
        } else if (Service.class.isAssignableFrom(type)) {
            startService(type.asSubclass(Service.class), intent);
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            app.sendBroadcast(intent);
            shadowOf(Looper.getMainLooper()).idle();
        } else if (ListenableWorker.class.isAssignableFrom(type)) {
            System.out.println("== worker result: " + startWorker(app, name, intent));
        } else {
            throw new IllegalArgumentException(name + " is no activity, service, receiver or worker");
        }
        idleAll();
        report(app);
    }

    /** A bind to the key app's service reaches its stand-in in stubs/, as the installed key app would answer. */
    static void bindStandIns(Application app) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("projekt.launcher.launcherkey.INITIALIZE").setPackage("projekt.launcher.launcherkey"),
                new ComponentName("projekt.launcher.launcherkey", "projekt.launcher.launcherkey.LauncherKeyService"),
                new projekt.launcher.launcherkey.LauncherKeyService().onBind(null));
        // the feed's app (when installed) has its overlay service, the stand-in in stubs/
        String feed = hyperion.LauncherOverlayHost.OVERLAY_PACKAGE;
        PackageInfo installed = app.getPackageManager().getInstalledPackages(0).stream()
                .filter(p -> p.packageName.equals(feed)).findFirst().orElse(null);
        if (installed == null) return;
        ComponentName overlay = new ComponentName(feed, "hyperion.FeedOverlayService");
        android.content.pm.ServiceInfo service = new android.content.pm.ServiceInfo();
        service.packageName = feed;
        service.name = overlay.getClassName();
        service.exported = true;
        service.applicationInfo = installed.applicationInfo;
        shadowOf(app.getPackageManager()).addOrUpdateService(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(overlay, new IntentFilter("com.android.launcher3.WINDOW_OVERLAY"));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.android.launcher3.WINDOW_OVERLAY")
                .setPackage(feed).setData(Uri.parse("app://" + app.getPackageName())), overlay, new hyperion.FeedOverlayService().onBind(null));
    }

    /**
     * Runs what the main thread and the background loopers (the model's loader) have queued. The
     * main thread keeps running its queue while it waits for a background looper, as on a device,
     * since a background task may wait for the main thread (a folder's drag icon is built there).
     */
    static void idleAll() {
        for (int i = 0; i < 5; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper == Looper.getMainLooper() || !looper.getThread().isAlive()) continue;
                long until = System.nanoTime() + 10_000_000_000L;
                while (!shadowOf(looper).isIdle() && System.nanoTime() < until) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.yield();
                }
                shadowOf(looper).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent intent() {
        Intent intent = new Intent();
        String action = System.getProperty("start.action", "");
        if (!action.isBlank()) intent.setAction(action);
        String data = System.getProperty("start.data", "");
        if (!data.isBlank()) intent.setData(Uri.parse(data));
        for (java.util.Map.Entry<String, Object> extra : pairs(System.getProperty("start.extras", "")).entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Boolean) intent.putExtra(extra.getKey(), (Boolean) value);
            else if (value instanceof Integer) intent.putExtra(extra.getKey(), (Integer) value);
            else intent.putExtra(extra.getKey(), (String) value);
        }
        return intent;
    }

    /** key=value pairs split by ';', true / false and whole numbers typed. */
    private static java.util.Map<String, Object> pairs(String text) {
        java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (String pair : text.split(";")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String value = pair.substring(eq + 1).trim();
            map.put(pair.substring(0, eq).trim(), value.equals("true") || value.equals("false") ? (Object) Boolean.valueOf(value)
                    : value.matches("-?\\d{1,10}") ? (Object) (int) Long.parseLong(value) : value);
        }
        return map;
    }

    /**
     * Installs the icon-pack app of the APK: its package, an activity answering an icon-pack theme
     * intent, and its resources (which Robolectric's package manager doesn't read from an APK).
     */
    static String installIconPack(Context context, String apk) throws Exception {
        String path = new File(apk).getAbsolutePath();
        PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(path, 0);
        String pkg = archive.packageName;
        ActivityInfo activity = installPackage(context, pkg, pkg + ".IconPackActivity", "Pack", path, path);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = activity;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), resolve);
        org.robolectric.shadows.ShadowPackageManager.resources.put(pkg, context.createPackageContext(pkg, 0).getResources());
        return pkg;
    }

    /** Sets the wallpaper to one solid colour. */
    static void setWallpaper(Context context, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        android.app.WallpaperManager.getInstance(context).setBitmap(bitmap);
    }

    private static java.util.Map<String, Object> extras(Intent intent) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) map.put(key, intent.getExtras().get(key));
        }
        return map;
    }

    /**
     * Installs an enabled package of the APK at sourceDir with one exported activity; returns the
     * activity. A publicSourceDir (null for none) is where its resources are read from.
     */
    private static ActivityInfo installPackage(Context context, String pkg, String activityName, String label,
            String sourceDir, String publicSourceDir) {
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = pkg;
        application.nonLocalizedLabel = label;
        application.enabled = true;
        // a device's app has an icon resource (a chosen app's shortcut names it)
        application.icon = android.R.drawable.sym_def_app_icon;
        application.sourceDir = sourceDir;
        application.publicSourceDir = publicSourceDir;
        application.flags |= ApplicationInfo.FLAG_INSTALLED;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = activityName;
        activity.nonLocalizedLabel = label;
        activity.exported = true;
        activity.enabled = true;
        activity.applicationInfo = application;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = application;
        info.activities = new ActivityInfo[] {activity};
        shadowOf(context.getPackageManager()).installPackage(info);
        return activity;
    }

    /** A store begins installing the app (its session, labelled as installApp labels it) and reaches the progress (0-100); returns the session. */
    static int beginInstall(Context context, String pkg, int progress) throws Exception {
        android.content.pm.PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        android.content.pm.PackageInstaller.SessionParams params = new android.content.pm.PackageInstaller.SessionParams(
                android.content.pm.PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(pkg);
        String label = pkg.substring(pkg.lastIndexOf('.') + 1);
        params.setAppLabel(Character.toUpperCase(label.charAt(0)) + label.substring(1));
        int session = installer.createSession(params);
        // the store writes the app's APK through the session
        installer.openSession(session);
        idleAll();
        shadowOf(installer).setSessionProgress(session, progress / 100f);
        idleAll();
        return session;
    }

    /** Installs a launchable app: its package, and a MAIN / LAUNCHER activity labelled by its last name part. */
    static void installApp(Context context, String pkg) {
        installApp(context, pkg, Process.myUserHandle());
    }

    /**
     * Adds a profile of the device's user with that user type (a work profile
     * android.os.usertype.profile.MANAGED, a private space android.os.usertype.profile.PRIVATE).
     */
    static UserHandle addProfile(Context context, int id, String userType) {
        android.os.UserManager users = context.getSystemService(android.os.UserManager.class);
        // Robolectric's UserManager pauses (quiet mode) only a profile flagged managed; the launcher
        // reads each profile's type from LauncherApps
        int flags = android.content.pm.UserInfo.FLAG_PROFILE | android.content.pm.UserInfo.FLAG_MANAGED_PROFILE;
        shadowOf(users).addProfile(UserHandle.myUserId(), id, new android.content.pm.UserInfo(id, userType, null, flags, userType));
        com.android.launcher3.compat.UserManagerCompat.getInstance(context).enableAndResetCache();
        return UserHandle.of(id);
    }

    /** Installs a launchable app for that user (the device's own or one of its profiles). */
    static void installApp(Context context, String pkg, UserHandle user) {
        String label = pkg.substring(pkg.lastIndexOf('.') + 1);
        label = Character.toUpperCase(label.charAt(0)) + label.substring(1);
        ActivityInfo activity = installPackage(context, pkg, pkg + ".MainActivity", label, "/data/app/" + pkg + "/base.apk", null);
        ApplicationInfo application = activity.applicationInfo;
        ComponentName component = new ComponentName(pkg, activity.name);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = activity;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(main, resolve);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(main).setPackage(pkg), resolve);
        // The launcher reads apps through LauncherApps, which Robolectric keeps apart.
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        try {
            Constructor<LauncherActivityInfo> create = LauncherActivityInfo.class
                    .getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
            create.setAccessible(true);
            shadowOf(launcherApps).addActivity(user, create.newInstance(context,
                    new LauncherActivityInfoInternal(activity, new IncrementalStatesInfo(false, 1f, 0), user)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A device lists its own user among the user profiles; Robolectric's starts with none.
        android.os.UserManager users = context.getSystemService(android.os.UserManager.class);
        if (!users.getUserProfiles().contains(user)) {
            shadowOf(users).addUserProfile(user);
            // the launcher re-reads its users when the profiles change
            com.android.launcher3.compat.UserManagerCompat.getInstance(context).enableAndResetCache();
        }
        shadowOf(launcherApps).addApplicationInfo(user, pkg, application);
        shadowOf(launcherApps).addEnabledPackage(user, pkg);
    }

    /**
     * start.broadcast, sent once the home screen runs: a receiver of the manifest (class name) or
     * an action, as an ordered broadcast with start.data and start.extras. A result with
     * "clip_data" (the search app's long-press) gets the system drag that the search app starts
     * with it.
     */
    private static void sendBroadcast(Application app, Activity home, String broadcast) throws Exception {
        Intent intent = intent();
        if (broadcast.contains(".") && !broadcast.startsWith("android.intent.")) {
            intent.setComponent(new ComponentName(app, broadcast));
        } else {
            intent.setAction(broadcast);
        }
        // the bounds of the pressed item, as the search app sends them
        intent.setSourceBounds(new android.graphics.Rect(52, 52, 148, 148));
        System.out.println("== broadcast " + intent.toUri(0));
        BroadcastReceiver result = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                android.os.Bundle extras = getResultExtras(false);
                System.out.println("== broadcast result: " + getResultCode() + " " + extras);
                android.content.ClipData clip = extras == null ? null : extras.getParcelable("clip_data");
                if (clip == null) return;
                android.view.DragEvent started = android.view.DragEvent.obtain(android.view.DragEvent.ACTION_DRAG_STARTED,
                        100, 100, 0, 0, 0, null, clip.getDescription(), null, null, null, false);
                home.getWindow().getDecorView().dispatchDragEvent(started);
            }
        };
        app.sendOrderedBroadcast(intent, null, result, null, 0, null, null);
        idleAll();
        System.out.println("== screen after the broadcast, dragging: " + ((hyperion.BaseLauncher) home).dragController.isDragging());
        printTree(home.getWindow().getDecorView(), "");
        savePng(home.getWindow().getDecorView());
    }

    private static Activity startActivity(Class<? extends Activity> type, Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idleAll();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        act(activity, root);
        // start.pause=true: after the steps the activity is left (paused, stopped) and comes back
        if (Boolean.getBoolean("start.pause")) {
            controller.pause().stop().restart().start().resume();
            idleAll();
        }
        System.out.println("== screen of " + type.getName());
        printTree(root, "");
        savePng(root);
        System.out.println("== finishing: " + activity.isFinishing() + ", result: "
                + shadowOf(activity).getResultCode() + " " + shadowOf(activity).getResultIntent());
        return activity;
    }

    /**
     * Acts on the screen before it is shown: start.notify (package:title:text) posts a notification
     * that the notification listener service passes on, start.longpress long-presses the view with
     * that text (the finger lifts in place), start.tap taps the view with that text.
     */
    private static void act(Activity activity, View root) throws Exception {
        String[] notify = System.getProperty("start.notify", "").split(":", 3);
        if (notify.length == 3) {
            com.android.launcher3.notification.NotificationListener listener =
                    Robolectric.setupService(com.android.launcher3.notification.NotificationListener.class);
            android.app.Notification notification = new android.app.Notification.Builder(activity, "start")
                    .setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle(notify[1]).setContentText(notify[2]).build();
            shadowOf(listener).addActiveNotification(new android.service.notification.StatusBarNotification(notify[0],
                    notify[0], 1, null, 10001, 0, notification, android.os.Process.myUserHandle(), null, System.currentTimeMillis()));
            listener.onListenerConnected();
            idleAll();
        }
        String[] install = System.getProperty("start.install", "").split(":");
        if (install.length == 2) {
            beginInstall(activity, install[0], Integer.parseInt(install[1]));
        }
        String swipe = System.getProperty("start.swipe", "");
        if (!swipe.isBlank() && activity instanceof hyperion.BaseLauncher) {
            View layer = ((hyperion.BaseLauncher) activity).dragLayer;
            long t = android.os.SystemClock.uptimeMillis();
            float x = layer.getWidth() / 2f, y = layer.getHeight() / 2f, dy = swipe.equals("down") ? 150 : -150;
            layer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 6; i++) {
                layer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 6, 0));
            }
            layer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
            idleAll();
        }
        String typed = System.getProperty("start.type");
        if (typed != null) {
            // the focused text box, else the shown drawer search bar is tapped and its box takes the text
            View box = activity.getCurrentFocus();
            View searchBar = root.findViewById(R.id.search_container_all_apps);
            if (!(box instanceof android.widget.EditText) && searchBar != null && searchBar.isShown()) {
                searchBar.performClick();
                idleAll();
                box = activity.getCurrentFocus();
            }
            if (!(box instanceof android.widget.EditText)) box = shownEditText(root);
            if (box != null) {
                ((android.widget.EditText) box).setText(typed);
                idleAll();
            }
        }
        View pressed = withText(root, System.getProperty("start.longpress", ""));
        if (pressed != null) {
            pressed.performLongClick();
            if (activity instanceof hyperion.BaseLauncher) {
                System.out.println("== long-pressed, dragging: " + ((hyperion.BaseLauncher) activity).dragController.isDragging());
                ((hyperion.BaseLauncher) activity).dragController.cancelDrag();
            }
            idleAll();
        }
        View tapped = withText(root, System.getProperty("start.tap", ""));
        while (tapped != null && !tapped.isClickable() && tapped.getParent() instanceof View) tapped = (View) tapped.getParent();
        if (tapped != null) {
            tapped.performClick();
            idleAll();
        } else {
            // On a Compose screen, the texts to tap one after another, separated by ">".
            for (String label : System.getProperty("start.tap", "").split(">")) {
                // a step that names a shown view's text taps that view (the popup's Edit, then the sheet's texts)
                View view = withText(root, label);
                while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                if (view != null) {
                    view.performClick();
                    idleAll();
                    continue;
                }
                if (tapVirtualView(root, root, label)) continue;
                // a step that isn't shown yet (a page's apps load in the background) is tried again a moment later
                for (int t = 0; t < 40 && !label.isBlank() && !tapCompose(root, label.replace("\\n", "\n")); t++) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    idleAll();
                }
            }
            // what a page loads in the background (an app list) shows a moment later
            for (int i = 0; i < 10 && !System.getProperty("start.tap", "").isBlank(); i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                idleAll();
            }
        }
        // start.back=N: the back key N times after the taps (the edit sheet steps back a stage each)
        for (int i = 0; i < Integer.getInteger("start.back", 0); i++) {
            activity.onBackPressed();
            idleAll();
        }
        String fastScroll = System.getProperty("start.fastscroll", "");
        View scroller = root.findViewById(R.id.fast_scroller);
        if (!fastScroll.isBlank() && scroller != null && scroller.isShown()) {
            // the finger goes down on the drawer's fast scroller at that share of its height, and stays
            long t = android.os.SystemClock.uptimeMillis();
            scroller.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN,
                    scroller.getWidth() / 2f, scroller.getHeight() * Float.parseFloat(fastScroll), 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    /** The shown app icon (BubbleTextView) labelled label under view, or null. */
    static com.android.launcher3.BubbleTextView shownIcon(View view, String label) {
        if (view instanceof com.android.launcher3.BubbleTextView && view.isShown()
                && ((TextView) view).getText().toString().equals(label)) {
            return (com.android.launcher3.BubbleTextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.android.launcher3.BubbleTextView found = shownIcon(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void inOrder(SemanticsNode node, List<SemanticsNode> found) {
        found.add(node);
        for (SemanticsNode child : node.getChildren()) inOrder(child, found);
    }

    /** Taps the Compose node with the text that acts on a tap, inside the view's Compose roots. */
    private static boolean tapCompose(View view, String text) {
        if (view instanceof ViewRootForTest) {
            java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>();
            nodes.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!nodes.isEmpty()) {
                SemanticsConfiguration config = nodes.peek().getConfig();
                nodes.addAll(nodes.poll().getChildren());
                // "=TEXT" types TEXT into the screen's text box
                if (text.startsWith("=") && config.contains(SemanticsActions.INSTANCE.getSetText())) {
                    config.get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new androidx.compose.ui.text.AnnotatedString(
                            text.substring(1), java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    idleAll();
                    return true;
                }
                if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && (config.contains(SemanticsProperties.INSTANCE.getText())
                        && config.get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text)
                        || config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                        && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text))) {
                    ((kotlin.jvm.functions.Function0<?>) config.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                    idleAll();
                    return true;
                }
            }
            // a text that doesn't act itself: the first node after it that does (a row's switch)
            List<SemanticsNode> order = new ArrayList<>();
            inOrder(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), order);
            SemanticsNode seen = null;
            for (SemanticsNode node : order) {
                SemanticsConfiguration config = node.getConfig();
                if (seen != null && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((kotlin.jvm.functions.Function0<?>) config.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                    idleAll();
                    return true;
                }
                if (seen == null && config.contains(SemanticsProperties.INSTANCE.getText())
                        && config.get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text)) seen = node;
            }
            // with nothing after it that acts: the tappable row that holds it (the last of a list)
            for (SemanticsNode row = seen; row != null; row = row.getParent()) {
                if (row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((kotlin.jvm.functions.Function0<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                    idleAll();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapCompose(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View shownEditText(View view) {
        if (view instanceof android.widget.EditText && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the virtual view (a node of a view's accessibility node provider, such as the dock's
     * all-apps button "Apps list") described so: a finger goes down and up at its place.
     */
    private static boolean tapVirtualView(View view, View root, String text) {
        android.view.accessibility.AccessibilityNodeProvider provider = view.isShown() ? view.getAccessibilityNodeProvider() : null;
        android.view.accessibility.AccessibilityNodeInfo host = provider == null ? null : provider.createAccessibilityNodeInfo(View.NO_ID);
        for (int i = 0; host != null && i < host.getChildCount(); i++) {
            long child = org.robolectric.util.ReflectionHelpers.callInstanceMethod(host, "getChildId",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, i));
            android.view.accessibility.AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo((int) (child >> 32));
            if (node == null || node.getContentDescription() == null || !text.contentEquals(node.getContentDescription())) continue;
            android.graphics.Rect bounds = new android.graphics.Rect();
            node.getBoundsInScreen(bounds);
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            long t = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, bounds.centerX() - at[0], bounds.centerY() - at[1], 0));
            }
            idleAll();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapVirtualView(((ViewGroup) view).getChildAt(i), root, text)) return true;
        }
        return false;
    }

    private static View withText(View view, String text) {
        if (text.isBlank()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void startService(Class<? extends Service> type, Intent intent) throws Exception {
        ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create();
        if (AccessibilityService.class.isAssignableFrom(type)) {
            // The system binds an enabled accessibility service and then connects it.
            controller.bind();
            Method connected = type.getMethod("onServiceConnected");
            connected.invoke(controller.get());
        } else {
            controller.startCommand(0, 1);
        }
        System.out.println("== service " + type.getName() + " created");
    }

    /** Runs a worker as WorkManager does, with the extras as its input data. */
    static ListenableWorker.Result startWorker(Context context, String name, Intent intent) throws Exception {
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putAll(extras(intent)).build(), List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, Dispatchers.getDefault(),
                new WorkManagerTaskExecutor(direct), DefaultWorkerFactory.INSTANCE,
                (c, id, data) -> done(), (c, id, info) -> done());
        ListenableWorker worker = DefaultWorkerFactory.INSTANCE
                .createWorkerWithDefaultFallback(context, name, params);
        // The main thread keeps running what the worker posts to it (a bound service's connection).
        com.google.common.util.concurrent.ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private static SettableFuture<Void> done() {
        SettableFuture<Void> future = SettableFuture.create();
        future.set(null);
        return future;
    }

    private static void printTree(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) line.append(" [").append(view.getContentDescription()).append(']');
        if (view instanceof com.android.launcher3.BubbleTextView && ((com.android.launcher3.BubbleTextView) view).installLevel < 100) {
            line.append(" {installing ").append(((com.android.launcher3.BubbleTextView) view).installLevel).append("%}");
        }
        if (view.getVisibility() != View.VISIBLE) line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        line.append(" ").append(view.getWidth()).append('x').append(view.getHeight());
        if (view.getTranslationX() != 0) line.append(" moved ").append(Math.round(view.getTranslationX())).append(" aside");
        System.out.println(line);
        if (view instanceof ViewRootForTest) {
            // A Compose screen draws its texts itself: print its semantics nodes, laid out as drawn.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            printSemantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTree(group.getChildAt(i), indent + "  ");
        }
    }

    /** Prints a Compose node that shows something (text, description, state, a click), then its children. */
    static void printSemantics(SemanticsNode node, String indent) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) line.append(" \"").append(text.getText()).append('"');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            line.append(" edit \"").append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText()).append('"');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            line.append(" ").append(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        if (config.contains(SemanticsProperties.INSTANCE.getToggleableState())) {
            line.append(" (").append(config.get(SemanticsProperties.INSTANCE.getToggleableState())).append(')');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) {
            ProgressBarRangeInfo range = config.get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
            line.append(" value ").append(range.getCurrent()).append(" in ").append(range.getRange());
        }
        if (Boolean.TRUE.equals(config.getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null))) line.append(" (marked)");
        if (config.contains(SemanticsActions.INSTANCE.getOnClick())) line.append(" (clickable)");
        String next = indent;
        if (line.length() > 0) {
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
            System.out.println(indent + "Compose" + line + " " + Math.round(bounds.getWidth()) + "x" + Math.round(bounds.getHeight())
                    + " at " + Math.round(bounds.getLeft()) + "," + Math.round(bounds.getTop()));
            next = indent + "  ";
        }
        for (SemanticsNode child : node.getChildren()) printSemantics(child, next);
    }

    private static void savePng(View root) throws Exception {
        File file = new File(System.getProperty("start.png", "target/screen.png"));
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved to " + file.getAbsolutePath());
    }

    private static void report(Application app) throws Exception {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("== activity started next: " + next.toUri(0));
        }
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("== service started: " + next.toUri(0));
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog shown:");
                printTree(dialog.getWindow().getDecorView(), "  ");
            }
        }
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        for (Toast toast : shadowOf(app).getShownToasts()) {
            System.out.println("== toast: " + text.get(Shadow.extract(toast)));
        }
    }
}
