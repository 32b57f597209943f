/*
 * Process-wide launcher state, obtained through instanceHolder, that wires together the launcher
 * provider, icon cache, apps controller and a receiver for package and profile changes. The
 * constructor requires the in-process LauncherProvider. It sizes the wallpaper and builds one icon
 * cache that it shares with the apps controller and the WorkerThreads receiver. It then registers
 * that receiver for app-change callbacks and for locale and profile broadcasts. setCallbacks later
 * points both the provider's listener and the receiver at the active launcher, and getModel builds
 * the folder cache on first use.
 */
package hyperion;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.android.launcher3.AppFilter;
import com.android.launcher3.Utilities;
import com.android.launcher3.LauncherProvider;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

import projekt.launcher.R;
import projekt.launcher.utils.DynamicIconProvider;

public final class LauncherAppState {
    public static final ContextSingleton<LauncherAppState> instanceHolder = new ContextSingleton<>(LauncherAppState::new);
    public BaseLauncher callbacks;
    public final LauncherProvider provider;
    public final Context context;

    public final IconCache iconCache;
    public final AppsController appsModel;

    public final WorkerThreads appsChangeReceiver;
    public FolderCache model;
    /** The day the calendar icons show. */
    public final DynamicIconProvider dateIcons;
    /** The wallpaper size the workspace asks for: twice the short side wide (at least the long side), the long side high. */
    public Point wallpaperSize;

    /**
     * Stores the launcher, hands it to the provider's listener and replaces the receiver's
     * callback reference under the receiver's context lock, then returns the receiver. Because the
     * reference is weak, the receiver does not keep the launcher reachable.
     */
    public final WorkerThreads setCallbacks(BaseLauncher baseLauncher) {
        this.callbacks = baseLauncher;
        LauncherProvider createResolver = CreateResolver(context);
        createResolver.listener.launcher = baseLauncher;
        WorkerThreads workerThreads = appsChangeReceiver;
        Object lock = workerThreads.context;
        synchronized (lock) {
            workerThreads.callbacks = new WeakReference(baseLauncher);
        }
        return workerThreads;
    }

    /**
     * Builds the FolderCache on the first call with the shared icon cache, and returns the same
     * object on later calls.
     */
    public final FolderCache getModel() {
        if (model == null) {
            model = new FolderCache(context, iconCache);
        }
        return model;
    }

    public LauncherAppState(Context context) {
        LauncherProvider createResolver = CreateResolver(context);
        this.provider = createResolver;
        if (createResolver != null) {
            this.context = context;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Example: a 1080x2340 screen gives smallSide 1080 and largeSide 2340, so the
            // wallpaper is max(2160, 2340) = 2340 by 2340. A 1440x1920 screen gives 2880 by 1920.
            int smallSide = Math.min(metrics.widthPixels, metrics.heightPixels);
            int largeSide = Math.max(metrics.widthPixels, metrics.heightPixels);
            this.wallpaperSize = new Point(Math.max(smallSide * 2, largeSide), largeSide);
            CellSizes cellSizes = (CellSizes) CellSizes.holder.get(context);
            this.iconCache = new IconCache(context, cellSizes);
            this.appsModel = new AppsController(context, iconCache);
            // The same receiver is registered twice below: as the apps-changed callback and as the
            // broadcast receiver for the filter.
            this.appsChangeReceiver = new WorkerThreads(this, iconCache, AppFilter.newInstance(context));
            LauncherAppsCompat.getInstance(context).addOnAppsChangedCallback(this.appsChangeReceiver);
            IntentFilter filter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
            filter.addAction("android.intent.action.MANAGED_PROFILE_ADDED");
            filter.addAction("android.intent.action.MANAGED_PROFILE_REMOVED");
            // The managed-profile available, unavailable and unlocked actions are added only from
            // Nougat on; the generic profile actions are added only when ATLEAST_V holds.
            if (Utilities.ATLEAST_NOUGAT) {
                filter.addAction("android.intent.action.MANAGED_PROFILE_AVAILABLE");
                filter.addAction("android.intent.action.MANAGED_PROFILE_UNAVAILABLE");
                filter.addAction("android.intent.action.MANAGED_PROFILE_UNLOCKED");
            }
            if (Utilities.ATLEAST_V) {
                filter.addAction("android.intent.action.PROFILE_ADDED");
                filter.addAction("android.intent.action.PROFILE_REMOVED");
                filter.addAction("android.intent.action.PROFILE_AVAILABLE");
                filter.addAction("android.intent.action.PROFILE_UNAVAILABLE");
            }
            ColorResolver.registerReceiver(context, this.appsChangeReceiver, filter, 4);
            UserManagerCompat.getInstance(context).enableAndResetCache();
            // A font scale or density change ends the process (ConfigChangeReceiver).
            context.registerReceiver(new ConfigChangeReceiver(context), new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
            // A new day refreshes the calendar icons (SystemEventReceiver kind 3).
            this.dateIcons = new DynamicIconProvider(context);
            // Badge observation is set up only when the notification_badging_enabled resource is
            // true; otherwise the constructor ends here.
            if (!context.getResources().getBoolean(R.bool.notification_badging_enabled)) {
                return;
            }
            new NotificationBadgingObserver(this, context.getContentResolver()).register();
            return;
        }
        // Reached only when no provider was found: the message is logged, and then throw null
        // raises a NullPointerException.
        String message = "Initializing LauncherAppState in the absence of LauncherProvider";
        ErrorLogger.log(message);
        throw null;
    }

    public static LauncherAppState getInstance(Context context) {
        return (LauncherAppState) instanceHolder.get(context);
    }

    /**
     * Looks up the in-process launcher provider and releases the client used for the lookup.
     */
    public static LauncherProvider CreateResolver(Context context) {
        LauncherProvider localContentProvider;
        ContentResolver contentResolver = context.getContentResolver();
        // acquireContentProviderClient returns null when no provider has this authority, and the
        // next call then throws NullPointerException. getLocalContentProvider yields null if the
        // provider lives in another process.
        ContentProviderClient acquireContentProviderClient = contentResolver.acquireContentProviderClient(LauncherProvider.AUTHORITY);
        try {
            localContentProvider = (LauncherProvider) acquireContentProviderClient.getLocalContentProvider();
            // From Nougat on, ContentProviderClient implements AutoCloseable, so the close branch
            // is taken; on earlier releases, release() frees the client.
            if (Utilities.ATLEAST_NOUGAT) {
                if (acquireContentProviderClient instanceof AutoCloseable) {
                    ((AutoCloseable) acquireContentProviderClient).close();
                } else if (acquireContentProviderClient instanceof ExecutorService) {
                    ExecutorUtil.closeExecutor((ExecutorService) acquireContentProviderClient);
                } else {
                    acquireContentProviderClient.release();
                }
            } else {
                acquireContentProviderClient.release();
            }
            return localContentProvider;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Reads the holder's value field directly, whereas getInstance goes through get(context).
     */
    public static LauncherAppState peekInstance() {
        return (LauncherAppState) instanceHolder.value;
    }

    public static CellSizes getStateManager(Context context) {
        return (CellSizes) CellSizes.holder.get(context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final FolderCache getFolderCache() {
        return getModel();
    }

    /**
     * getDeviceProfile, getAppState and the static getStateManager all return the CellSizes from
     * the same context-keyed holder.
     */
    public final CellSizes getDeviceProfile() {
        return getAppState();
    }

    public final CellSizes getAppState() {
        return (CellSizes) CellSizes.holder.get(this.context);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is; callers write throw
        // rethrowUnchecked(th) only so the method needs no return after it.
        throw (T) thrown;
    }
}
