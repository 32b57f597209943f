/*
 * Change callbacks and broadcasts mostly end in forceReload, which bumps reloadRequests, clears
 * isRunning and posts loadAndBind to the single worker thread. There the apps are reloaded, apps
 * from the installed queue are placed in free cells, and the favorites rows are read into
 * dataModel, with the default layout written first when the table is empty. bindWorkspace then
 * copies the model under its lock and posts the copies to the main thread, where they reach the
 * launcher only if it is still set. Work posted to the worker runs one task at a time in posting
 * order, so anything posted before a reload is done before that reload runs.
 */
package hyperion;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageInstaller;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppFilter;
import com.android.launcher3.AppInfo;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.PackageInstallerCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The launcher's model. On its worker thread it loads the launchable apps, loads the home items
 * from the favorites table (on first start it places the apps on the dock and the workspace pages
 * and saves them there), and binds both to the launcher on the main thread. It hears package and
 * profile changes (LauncherApps callbacks and broadcasts) and loads again.
 */
public class WorkerThreads extends BroadcastReceiver implements LauncherAppsCompat.OnAppsChangedCallbackCompat {
    private static final String TAG = "LauncherModel";

    /** The model's worker thread. */
    public static final HandlerThread thread = new HandlerThread("launcher-loader", Process.THREAD_PRIORITY_BACKGROUND);
    /**
     * The same thread under a second name; both fields post to one looper.
     */
    public static final HandlerThread backgroundThread = thread;

    static {
        // Static initializers run in textual order, so the thread is started here, before
        // getLooper is called for worker below; HandlerThread.getLooper returns null for a thread
        // that has not started.
        thread.start();
    }

    /**
     * Tasks posted here run one at a time, which is what lets the installed list and the loading
     * steps go without locks.
     */
    public static final Handler worker = new Handler(thread.getLooper());
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posts each command to the main looper; LoaderTasks get this as their UI executor.
     */
    private static final Executor uiExecutor = mainHandler::post;

    public final LauncherAppState owner;
    /** The application context; also the lock of callbacks. */
    public final Context context;
    public final IconCache iconCache;
    public final AppFilter appFilter;
    /**
     * Shared between the worker, which fills it, and the main thread, which reads it; code on both
     * sides holds its monitor while it walks the collections.
     */
    public final WorkspaceModel dataModel = new WorkspaceModel();
    public final LauncherModel modelWriter;
    public WeakReference<BaseLauncher> callbacks;
    /** The model is loaded (UiTaskRunnable kind 1 checks the shortcut permission only then). */
    public volatile boolean isRunning;
    /** Packages installed since the last load (worker thread only): placed once the apps are read. */
    private final List<android.util.Pair<String, UserHandle>> installed = new ArrayList<>();
    /** Counts reload requests, so a load that one overtakes is not taken as current. */
    private final AtomicInteger reloadRequests = new AtomicInteger();

    public WorkerThreads(LauncherAppState owner, IconCache iconCache, AppFilter appFilter) {
        this.owner = owner;
        this.context = owner.context;
        this.iconCache = iconCache;
        this.appFilter = appFilter;
        this.modelWriter = new LauncherModel(context, dataModel, this);
        new PackageInstallerCompat(context, this);
    }

    public boolean isLoaded() {
        return isRunning;
    }

    public void post(Runnable task) {
        worker.post(task);
    }

    /** Runs a model task on the worker thread; a LoaderTask is given the model first. */
    public void enqueueTask(Runnable task) {
        // init runs before the post, so the task has the model when it starts on the worker.
        if (task instanceof LoaderTask) {
            ((LoaderTask) task).init(owner, this, dataModel, owner.appsModel, uiExecutor);
        }
        worker.post(task);
    }

    // ---- loading ----

    /** Drops what is loaded and loads and binds again (synchronousBindPage -1: any page). */
    public void forceReload(int synchronousBindPage) {
        // The count is raised before the flag is cleared, so a load already running notices it.
        // Example: a load reads count 3; a package change raises it to 4; that load ends with 3 !=
        // 4 and leaves isRunning false, so the loadAndBind this call posts loads again.
        reloadRequests.incrementAndGet();
        isRunning = false;
        startLoader(synchronousBindPage);
    }

    /**
     * setState, reset, setFlags and update all do exactly what forceReload does.
     */
    public void setState(int synchronousBindPage) {
        forceReload(synchronousBindPage);
    }

    public void reset(int synchronousBindPage) {
        forceReload(synchronousBindPage);
    }

    public void setFlags(int synchronousBindPage) {
        forceReload(synchronousBindPage);
    }

    public void update(int synchronousBindPage) {
        forceReload(synchronousBindPage);
    }

    /** Loads (unless loaded) and binds to the launcher, when one is set. */
    public boolean startLoader(int synchronousBindPage) {
        BaseLauncher launcher = getCallbacks();
        // With no launcher nothing is posted, but isRunning stays as it was, so a forced reload is
        // still owed and the next startLoader that finds a launcher loads.
        if (launcher == null) {
            return false;
        }
        // Each call posts a loadAndBind of its own; when several are queued, the first loads and
        // the later ones find isRunning true and only bind again.
        worker.post(this::loadAndBind);
        return true;
    }

    public BaseLauncher getCallbacks() {
        // The application context is the lock that guards callbacks, so readers on any thread see
        // one consistent reference.
        synchronized (context) {
            return callbacks == null ? null : callbacks.get();
        }
    }

    private void loadAndBind() {
        if (!isRunning) {
            // Read before any loading so the comparison at the end can tell whether a reload
            // request arrived meanwhile.
            int request = reloadRequests.get();
            // Apps come first: addInstalledApp and createDefaultLayout place entries from this
            // list, so it has to be current before they run.
            owner.appsModel.reload(appFilter);
            // Rows for newly installed apps are written before loadWorkspace, so this same load
            // reads them back.
            for (android.util.Pair<String, UserHandle> added : installed) {
                addInstalledApp(added.first, added.second);
            }
            installed.clear();
            loadWorkspace();
            // Set true only when no forceReload came during the load; otherwise the queued load
            // repeats the work with the newer state.
            isRunning = request == reloadRequests.get();
        }
        // Runs even when nothing was loaded, so a new launcher gets the current model.
        bindWorkspace();
    }

    /** Reads the favorites table into the data model; an empty table gets the default layout. */
    private void loadWorkspace() {
        ContentResolver resolver = context.getContentResolver();
        // The default layout is written only into an empty table, which is the case on the first
        // start.
        if (isEmpty(resolver)) {
            createDefaultLayout(resolver);
        }
        // Cleared before reading so items of a previous load do not stay beside the new ones.
        dataModel.clear();
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);
        ArrayList<ItemInfo> loadedItems = new ArrayList<>();
        // Every listed column must exist in the favorites table; getColumnIndexOrThrow throws
        // IllegalArgumentException for a missing one, and the load stops.
        try (Cursor c = resolver.query(FavoritesContract.CONTENT_URI, null, null, null, null)) {
            int idIndex = c.getColumnIndexOrThrow("_id");
            int titleIndex = c.getColumnIndexOrThrow("title");
            int intentIndex = c.getColumnIndexOrThrow("intent");
            int containerIndex = c.getColumnIndexOrThrow("container");
            int screenIndex = c.getColumnIndexOrThrow("screen");
            int cellXIndex = c.getColumnIndexOrThrow("cellX");
            int cellYIndex = c.getColumnIndexOrThrow("cellY");
            int spanXIndex = c.getColumnIndexOrThrow("spanX");
            int spanYIndex = c.getColumnIndexOrThrow("spanY");
            int typeIndex = c.getColumnIndexOrThrow("itemType");
            int widgetIdIndex = c.getColumnIndexOrThrow("appWidgetId");
            int providerIndex = c.getColumnIndexOrThrow("appWidgetProvider");
            int rankIndex = c.getColumnIndexOrThrow("rank");
            int profileIndex = c.getColumnIndexOrThrow("profileId");
            int restoredIndex = c.getColumnIndexOrThrow("restored");
            int hotseatPageIndex = c.getColumnIndexOrThrow("itemHotseatPageId");
            int iconNameIndex = c.getColumnIndexOrThrow("iconName");
            int iconPackIndex = c.getColumnIndexOrThrow("iconPackName");
            int maskIndex = c.getColumnIndexOrThrow("isFolderMask");
            int showMaskIndex = c.getColumnIndexOrThrow("showFolderMaskIcon");
            int maskComponentIndex = c.getColumnIndexOrThrow("folderMaskInfoComponent");
            int sesameIndex = c.getColumnIndexOrThrow("sesameShortcut");
            int sesameCnIndex = c.getColumnIndexOrThrow("sesameShortcutCn");
            int customIconIndex = c.getColumnIndexOrThrow("customIcon");
            while (c.moveToNext()) {
                // A row whose profile serial number matches no current user, such as one of a
                // removed profile, is skipped and stays in the table.
                UserHandle user = userManager.getUserForSerialNumber(c.getLong(profileIndex));
                if (user == null) {
                    continue;
                }
                int itemType = c.getInt(typeIndex);
                ItemInfo item;
                switch (itemType) {
                    case ItemInfo.ITEM_TYPE_APPLICATION:
                    case ItemInfo.ITEM_TYPE_SHORTCUT:
                    case ItemInfo.ITEM_TYPE_DEEP_SHORTCUT: {
                        Intent intent;
                        try {
                            // A null intent string makes parseUri throw NullPointerException; that
                            // row is logged and skipped like a malformed URI.
                            intent = Intent.parseUri(c.getString(intentIndex), 0);
                        } catch (URISyntaxException | NullPointerException e) {
                            Log.e(TAG, "Invalid intent of item " + c.getLong(idIndex), e);
                            continue;
                        }
                        ShortcutInfo info = new ShortcutInfo();
                        info.itemType = itemType;
                        info.intent = intent;
                        info.user = user;
                        info.title = c.getString(titleIndex);
                        info.originalTitle = info.title;
                        // The restored column is kept as the item's status, and as a widget's
                        // restoreStatus below.
                        info.status = c.getInt(restoredIndex);
                        info.iconName = c.getString(iconNameIndex);
                        info.iconPackPackageName = c.getString(iconPackIndex);
                        info.isSesameShortcut = c.getInt(sesameIndex) != 0;
                        info.sesameShortcutComponentName = c.getString(sesameCnIndex);
                        if (itemType == ItemInfo.ITEM_TYPE_APPLICATION) {
                            ComponentName cn = intent.getComponent();
                            // A missing component counts the same as an activity that no longer
                            // resolves for this user.
                            if (cn == null || LauncherAppsCompat.getInstance(context).resolveActivity(cn, user) == null) {
                                // the app is gone
                                continue;
                            }
                            iconCache.loadTitleAndIcon(info, false);
                            // the label saved with the item (set in the edit sheet) stays over the app's own
                            if (!TextUtils.isEmpty(info.originalTitle)) info.title = info.originalTitle;
                        } else {
                            // Shortcuts keep the title read from their row; only the icon goes
                            // through the cache.
                            iconCache.updateIcon(info, info.title, false);
                        }
                        // an icon set by hand (FolderCache.setIcon) replaces the app's
                        byte[] customIcon = c.getBlob(customIconIndex);
                        if (customIcon != null) {
                            info.iconBitmap = BitmapFactory.decodeByteArray(customIcon, 0, customIcon.length);
                        }
                        item = info;
                        break;
                    }
                    case ItemInfo.ITEM_TYPE_FOLDER: {
                        // Got or made by the row's id in the data model, so the folder object is
                        // tied to that id.
                        FolderInfo folder = dataModel.getOrCreateFolder(c.getLong(idIndex));
                        folder.title = c.getString(titleIndex);
                        folder.isMask = c.getInt(maskIndex) != 0;
                        folder.showMaskIcon = c.getInt(showMaskIndex) != 0;
                        byte[] folderIcon = c.getBlob(customIconIndex);
                        if (folderIcon != null) {
                            folder.folderIcon = BitmapFactory.decodeByteArray(folderIcon, 0, folderIcon.length);
                        }
                        String maskComponent = c.getString(maskComponentIndex);
                        if (maskComponent != null) {
                            // ComponentName.unflattenFromString returns null for a string without
                            // a '/', and that null is handed to MaskInfo as it is.
                            folder.maskInfo = folder.new MaskInfo(ComponentName.unflattenFromString(maskComponent));
                        }
                        item = folder;
                        break;
                    }
                    case ItemInfo.ITEM_TYPE_APPWIDGET:
                    case ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET: {
                        String provider = c.getString(providerIndex);
                        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(c.getInt(widgetIdIndex),
                                provider == null ? null : ComponentName.unflattenFromString(provider));
                        widget.itemType = itemType;
                        widget.restoreStatus = c.getInt(restoredIndex);
                        item = widget;
                        break;
                    }
                    default:
                        // Rows of any other item type are skipped.
                        continue;
                }
                // Reached only through a break, so each item kept gets the same position fields;
                // container, screen, cells and spans come from the row unchanged.
                item.id = c.getLong(idIndex);
                item.user = user;
                item.container = c.getLong(containerIndex);
                item.screenId = c.getLong(screenIndex);
                item.cellX = c.getInt(cellXIndex);
                item.cellY = c.getInt(cellYIndex);
                item.spanX = c.getInt(spanXIndex);
                item.spanY = c.getInt(spanYIndex);
                item.rank = c.getInt(rankIndex);
                item.hotseatPageId = c.getInt(hotseatPageIndex);
                loadedItems.add(item);
            }
        }
        // by rank then cell (a folder's order), then by container: the folders (on the dock or a
        // page) are added before their contents
        Collections.sort(loadedItems, new SortOrder(0));
        // Collections.sort is stable, so this sort decides the order and the one before breaks its
        // ties.
        Collections.sort(loadedItems, new SortOrder(1));
        for (ItemInfo item : loadedItems) {
            // Items are added in the sorted order, so the model receives a folder before the items
            // it holds.
            dataModel.addItem(context, item, false);
        }
        // Asked again on every load, so a permission granted or revoked since the last load is
        // picked up.
        dataModel.hasShortcutHostPermission = DeepShortcutManager.getInstance(context).hasShortcutHostPermission();
        dataModel.isLoaded = true;
    }

    private static boolean isEmpty(ContentResolver resolver) {
        try (Cursor c = resolver.query(FavoritesContract.CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            // A null cursor is taken as an empty table, which leads to the default layout being
            // written.
            return c == null || c.getCount() == 0;
        }
    }

    /**
     * First start: the apps, by title, fill the dock and then the workspace pages row by row,
     * and are saved to the favorites table.
     */
    private void createDefaultLayout(ContentResolver resolver) {
        CellSizes grid = CellSizes.holder.get(context);
        int index = 0;
        for (AppInfo app : owner.appsModel.copy()) {
            // Only apps of the device's own profile get places; index grows only for them, so
            // their places run on without gaps. Example with 5 dock icons and a 5x6 grid: indexes
            // 0 to 4 fill the dock, and index 36 gives pos 31, screen 1, cell (1, 0).
            if (Process.myUserHandle().equals(app.user)) {
                resolver.insert(FavoritesContract.CONTENT_URI, placement(app, index++, grid));
            }
        }
    }

    /** A newly installed app goes to the first free cell: the dock's, then the pages', then a new page. */
    private void addInstalledApp(String packageName, UserHandle user) {
        ContentResolver resolver = context.getContentResolver();
        CellSizes grid = CellSizes.holder.get(context);
        for (AppInfo app : owner.appsModel.copy()) {
            // Entries of other users or of other packages in the app list are passed over.
            if (!user.equals(app.user) || !packageName.equals(app.intent.getComponent().getPackageName())) {
                continue;
            }
            // The intent URI is the key: a package that already has a row with the same intent
            // gets no second one, for example after a reinstall.
            String uri = app.intent.toUri(0);
            try (Cursor c = resolver.query(FavoritesContract.CONTENT_URI, new String[]{"_id"}, "intent=?", new String[]{uri}, null)) {
                if (c != null && c.getCount() > 0) {
                    continue;
                }
            }
            // The free place is worked out again for each app, after the previous insert, so two
            // activities of one package land in different cells.
            resolver.insert(FavoritesContract.CONTENT_URI, placement(app, firstFreePlace(resolver, grid), grid));
        }
    }

    /**
     * The index (as placement() counts places) of the first cell that no saved item of the dock
     * or the pages covers; past the last page's cells it is a cell of a new page.
     */
    private int firstFreePlace(ContentResolver resolver, CellSizes grid) {
        // Every place gets one index, using the layout placement() uses: dock cell x is index x,
        // and desktop cell (x, y) on screen s is hotseatIcons + s * perPage + y * numColumns + x.
        int perPage = grid.rows * grid.numColumns;
        HashSet<Integer> taken = new HashSet<>();
        try (Cursor c = resolver.query(FavoritesContract.CONTENT_URI,
                new String[]{"container", "screen", "cellX", "cellY", "spanX", "spanY"}, "container=? OR container=?",
                new String[]{String.valueOf(ItemInfo.CONTAINER_HOTSEAT), String.valueOf(ItemInfo.CONTAINER_DESKTOP)}, null)) {
            while (c != null && c.moveToNext()) {
                // A dock item takes the index of its cellX.
                if (c.getLong(0) == ItemInfo.CONTAINER_HOTSEAT) {
                    taken.add(c.getInt(2));
                    continue;
                }
                // Spans of 0 count as 1, and columns past the grid are ignored. Example with 5
                // dock icons and a 5x6 grid: a 2x2 widget at (3, 1) on screen 0 takes indexes 13,
                // 14, 18 and 19.
                for (int x = c.getInt(2); x < c.getInt(2) + Math.max(1, c.getInt(4)) && x < grid.numColumns; x++) {
                    for (int y = c.getInt(3); y < c.getInt(3) + Math.max(1, c.getInt(5)); y++) {
                        taken.add(grid.hotseatIcons + c.getInt(1) * perPage + y * grid.numColumns + x);
                    }
                }
            }
        }
        // The smallest index nobody holds. When the dock and every page are full it lies past the
        // last page, and placement() turns it into cell (0, 0) of the next screen number. Example:
        // with indexes 0 to 34 held, index 35 is screen 1, cell (0, 0).
        int index = 0;
        while (taken.contains(index)) {
            index++;
        }
        return index;
    }

    /** The app's row at the index-th place: the dock first, then the workspace pages row by row. */
    private ContentValues placement(AppInfo app, int index, CellSizes grid) {
        ContentValues values = new ContentValues();
        values.put("title", String.valueOf(app.title));
        values.put("intent", app.intent.toUri(0));
        values.put("itemType", ItemInfo.ITEM_TYPE_APPLICATION);
        values.put("spanX", 1);
        values.put("spanY", 1);
        // The profile is stored as its serial number, which loadWorkspace turns back into a user.
        values.put("profileId", UserManagerCompat.getInstance(context).getSerialNumberForUser(app.user));
        if (index < grid.hotseatIcons) {
            values.put("container", ItemInfo.CONTAINER_HOTSEAT);
            // A dock row uses index for screen, cellX and rank alike, which matches how
            // firstFreePlace reads dock rows back through cellX.
            values.put("screen", index);
            values.put("cellX", index);
            values.put("cellY", 0);
            values.put("rank", index);
        } else {
            // Desktop rows are counted from the end of the dock, then split into a screen, a row
            // and a column.
            int pos = index - grid.hotseatIcons;
            int perPage = grid.rows * grid.numColumns;
            values.put("container", ItemInfo.CONTAINER_DESKTOP);
            values.put("screen", pos / perPage);
            values.put("cellX", (pos % perPage) % grid.numColumns);
            values.put("cellY", (pos % perPage) / grid.numColumns);
        }
        return values;
    }

    /** Hands the loaded items to the launcher, on the main thread. */
    private void bindWorkspace() {
        final ArrayList<ItemInfo> items;
        final ArrayList<Long> screens = new ArrayList<>();
        final ArrayList<LauncherAppWidgetInfo> widgets;
        // The lists are copied under the model's lock, so the main thread works on copies that
        // later worker changes do not touch.
        synchronized (dataModel) {
            items = new ArrayList<>(dataModel.workspaceItems);
            widgets = new ArrayList<>(dataModel.widgets);
            TreeSet<Long> ids = new TreeSet<>();
            ArrayList<ItemInfo> placed = new ArrayList<>(items);
            placed.addAll(widgets);
            for (ItemInfo item : placed) {
                // Only desktop items name screens; dock items and folder contents add none.
                if (item.container == ItemInfo.CONTAINER_DESKTOP) {
                    ids.add(item.screenId);
                }
            }
            if (ids.isEmpty()) {
                // With no desktop items the launcher still gets screen 0, so it always has one
                // page.
                ids.add(0L);
            }
            // TreeSet keeps the screen ids in ascending order, which is the order handed to
            // applyOrder.
            screens.addAll(ids);
            // Raised once per bind, under the same lock as the copies.
            dataModel.loadGeneration++;
        }
        // Copied on the worker, so the drawer gets the apps as they stood when this bind started.
        final ArrayList<AppInfo> apps = owner.appsModel.copy();
        mainHandler.post(() -> {
            // Looked up again: the launcher may have gone in the time between the post and this
            // run.
            BaseLauncher launcher = getCallbacks();
            if (launcher == null) {
                return;
            }
            final ArrayList<ResizableWidgetInfo> providers = new ArrayList<>();
            android.appwidget.AppWidgetManager widgetManager = android.appwidget.AppWidgetManager.getInstance(launcher);
            // Widget providers are gathered here on the main thread for each profile the user
            // manager lists, on every bind.
            for (UserHandle user : UserManagerCompat.getInstance(launcher).getUserProfiles()) {
                for (android.appwidget.AppWidgetProviderInfo provider : widgetManager.getInstalledProvidersForProfile(user)) {
                    providers.add(ResizableWidgetInfo.fromProviderInfo(launcher, provider));
                }
            }
            // The binding runs between startBinding and finishBindingItems: first the screen
            // order, then the items, the widgets and the providers.
            launcher.startBinding();
            launcher.applyOrder(screens);
            new KeyframeSet(5, items).applyTo(launcher);
            new KeyframeSet(6, widgets).applyTo(launcher);
            new KeyframeSet(1, providers).applyTo(launcher);
            launcher.finishBindingItems();
            // the drawer's store gets the apps the filter lets through
            launcher.appsView.localStore.apps.clear();
            // The store was cleared just above, so this bind's apps do not add to those of a
            // previous bind.
            new KeyframeSet(2, apps).applyTo(launcher);
        });
    }

    /**
     * An app that a session installs shows in the drawer as a promise app, with the session's
     * label and icon, until it is installed (the reload then lists the app itself) or its install
     * fails (PackageInstallUpdater drops it). Runs on the worker thread.
     */
    public void addPromiseApp(PackageInstaller.SessionInfo session) {
        String packageName = session.getAppPackageName();
        // Before the model is loaded nothing is added, and the session is not kept for later.
        if (!isRunning) {
            return;
        }
        // Any entry with the same package and user, whether a promise or the installed app, stops
        // a second one, so a package gets at most one entry per user.
        for (AppInfo app : owner.appsModel.copy()) {
            if (app.componentName.getPackageName().equals(packageName) && app.user.equals(session.getUser())) {
                // its promise, or the app itself being updated
                return;
            }
        }
        // Progress runs from 0 to 1 and is turned into a whole percent, cut rather than rounded:
        // 0.427 gives 42.
        PromiseAppInfo promise = new PromiseAppInfo(packageName, session.getUser(), (int) (session.getProgress() * 100));
        // An empty or missing label falls back to the package name.
        promise.title = TextUtils.isEmpty(session.getAppLabel()) ? packageName : session.getAppLabel();
        if (session.getAppIcon() == null) {
            promise.iconBitmap = iconCache.getDefaultIcon(session.getUser()).bitmap;
        } else {
            IconRenderer renderer = IconRenderer.getInstance(context);
            promise.iconBitmap = renderer.createIcon(new BitmapDrawable(context.getResources(), session.getAppIcon()), session.getUser()).bitmap;
            // The renderer is recycled right after its single use.
            renderer.recycle();
        }
        // The apps model's own lock guards its item list while the promise is added.
        synchronized (owner.appsModel) {
            owner.appsModel.items.add(promise);
        }
        final ArrayList<AppInfo> added = new ArrayList<>();
        added.add(promise);
        mainHandler.post(() -> {
            BaseLauncher launcher = getCallbacks();
            if (launcher != null) {
                new MultiCallback(1, added).applyTo(launcher);
            }
        });
    }

    // ---- changes ----

    private void packageChanged(String packageName, UserHandle user) {
        // Icons are refreshed right away on the calling thread, while the reload itself waits on
        // the worker queue.
        iconCache.updatePackage(packageName, user);
        forceReload(-1);
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        // Posted before the reload that forceReload posts below, so the icons are gone before the
        // reload runs.
        worker.post(() -> iconCache.removeIconsForPkg(packageName, user));
        // Runs on the calling thread and touches launcher views, before the reload is queued.
        removeItemsOfPackage(packageName, user);
        forceReload(-1);
    }

    /**
     * The home items of a removed package (on the pages, in the dock and in folders) leave the
     * screen and their rows are deleted; a folder left with one item is replaced by it
     * (its Folder's onRemove runs UiTaskRunnable kind 0), as after an icon is dragged out of it. Runs on the main thread.
     */
    private void removeItemsOfPackage(String packageName, UserHandle user) {
        BaseLauncher launcher = getCallbacks();
        // With no launcher nothing is removed from the screen and the rows stay in the table.
        if (launcher == null) {
            return;
        }
        ArrayList<ItemInfo> gone = new ArrayList<>();
        synchronized (dataModel) {
            // The matching items are collected under the lock and handled after it is released.
            for (int i = 0; i < dataModel.itemsById.size(); i++) {
                ItemInfo item = dataModel.itemsById.valueAt(i);
                // Only shortcut-type items are matched; widgets of the package are left alone.
                ComponentName cn = item instanceof ShortcutInfo ? item.getTargetComponent() : null;
                if (cn != null && packageName.equals(cn.getPackageName()) && user.equals(item.user)) {
                    gone.add(item);
                }
            }
        }
        for (ItemInfo item : gone) {
            // A container of zero or more is taken as a folder id and looked up among the model's
            // folders.
            FolderInfo folder = item.container >= 0 ? (FolderInfo) dataModel.folders.get(item.container) : null;
            View view = launcher.findItemView(item);
            View folderView = folder == null ? null : launcher.findItemView(folder);
            if (folderView instanceof FolderIcon && ((FolderIcon) folderView).folder == null) {
                // the folder listens to its items: one left with one item is replaced by it (Folder.onRemove)
                ((FolderIcon) folderView).folder = Folder.fromIcon((FolderIcon) folderView);
            }
            // An item in a folder leaves through the folder's model; any other item has its view
            // taken out of its parent, when it has one.
            if (folder != null) {
                folder.remove((ShortcutInfo) item, false);
            } else if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The row is deleted in every case, whether or not a view was found.
            modelWriter.deleteItemFromDatabase(item);
        }
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        // The installed list is touched only on the worker, and this post comes before the
        // reload's post, so the next loadAndBind finds the package and places it.
        worker.post(() -> installed.add(android.util.Pair.create(packageName, user)));
        packageChanged(packageName, user);
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        packageChanged(packageName, user);
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        // The icons of each package are refreshed, and one reload then covers them all.
        for (String packageName : packageNames) {
            iconCache.updatePackage(packageName, user);
        }
        forceReload(-1);
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        // Packages that become unavailable only because they are being replaced start no reload
        // here.
        if (!replacing) {
            forceReload(-1);
        }
    }

    @Override
    public void onPackagesSuspended(String[] packageNames, UserHandle user) {
        forceReload(-1);
    }

    @Override
    public void onPackagesUnsuspended(String[] packageNames, UserHandle user) {
        forceReload(-1);
    }

    @Override
    public void onShortcutsChanged(String packageName, List<android.content.pm.ShortcutInfo> shortcuts, UserHandle user) {
        List<ShortcutRequest> requests = new ArrayList<>();
        // The platform shortcuts are converted on the calling thread; only the model update is
        // moved to the worker, and no reload follows.
        for (android.content.pm.ShortcutInfo s : shortcuts) {
            requests.add(new ShortcutRequest(s));
        }
        worker.post(() -> dataModel.updatePackageShortcuts(packageName, requests, user));
    }

    /** Locale and profile broadcasts. */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
            // The cache's entries are dropped under its lock, so the reload has to fill them
            // again.
            synchronized (iconCache) {
                iconCache.entries.clear();
            }
            forceReload(-1);
        } else if (action != null && (action.startsWith("android.intent.action.MANAGED_PROFILE_")
                || action.startsWith("android.intent.action.PROFILE_"))) {
            UserManagerCompat.getInstance(context).enableAndResetCache();
            forceReload(-1);
        }
    }
}
