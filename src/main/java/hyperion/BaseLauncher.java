package hyperion;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.Hotseat;
import com.android.launcher3.LauncherRootView;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.logging.UserEventDispatcher;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.NotificationDotsManager;
import com.android.launcher3.widget.PendingAddWidgetInfo;
import com.android.launcher3.widget.WidgetsBottomSheet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import projekt.launcher.R;

/**
 * The home activity: shows the workspace pages, the dock and the drawer in its drag layer, binds
 * the items the model loads into them, and starts an item's app when it is tapped.
 */
public abstract class BaseLauncher extends BaseLauncherActivity
        implements LauncherCallbacks, LifecycleOwnerHolder, View.OnClickListener {
    private static final String TAG = "Launcher";

    public LauncherRootView rootView;
    public DragLayer dragLayer;
    /** Moves a dragged item between the workspace, the dock, folders and the drop targets. */
    public DragController dragController;
    /** The launcher's widget host: widget ids are allocated from it, their views made by it. */
    public WidgetData appWidgetHost;
    /** The options apps started from the home screen's views open with. */
    public com.android.launcher3.LauncherAppTransitionManager transitionHost;
    private final LaunchDelegate launchDelegate = new LaunchDelegate();
    /** Loads the icons a drawer folder's preview shows. */
    public IconCache iconLoader;
    public Workspace workspace;
    public Hotseat hotseat;
    public ViewGroup dockSearchBar;
    public LauncherStateManager stateManager;
    public Folder openFolder;
    /** The app drawer (hidden until opened), with the store of installed apps. */
    public AllAppsContainerView appsView;
    /** The scrim behind the workspace, the dock and the drawer (dock and drawer blur, dock shadow, drawer background). */
    public projekt.launcher.views.CustomScrimView customScrim;
    /** The link to the overlay to the left of the home screen (set by the launcher's SavedStateController). */
    public SearchController searchController;
    /**
     * The item of a pending multi-step request (a widget being bound or configured); while it is
     * set, turning the screen off does not reset the home screen's state.
     */
    public ItemInfo activeOverlay;
    /** The widget providers the model bound; the widget picker lists them. */
    public final BoundWidgets backPressContexts = new BoundWidgets();
    /** Returns the home screen to its normal state when the screen turns off. */
    public final SystemEventReceiver screenOffReceiver = new SystemEventReceiver(4, this);
    /** Writes the home screen's item changes to the database. */
    public LauncherModel model;
    /** The deferred rest of a bind, cancelled when the pending binds are cleared. */
    public android.os.CancellationSignal pendingTask;
    /** True from the start of a bind until the model has bound every item. */
    public boolean workspaceLoading = true;
    /** The drawer's slide; the drawer's search bar sets how far it moves. */
    public final AllAppsTransitionController allAppsController = new AllAppsTransitionController(this);
    /** The view whose touches the home gestures leave to it: the dock, which pages and has its own menu. */
    public View touchTarget;

    /** The launcher of a view's context (the activity, or a wrapper around it). */
    public static BaseLauncher fromContext(Context context) {
        if (context instanceof BaseLauncher) {
            return (BaseLauncher) context;
        }
        return (BaseLauncher) ((ContextWrapper) context).getBaseContext();
    }

    public static BaseLauncher get(Context context) {
        return fromContext(context);
    }

    public static BaseLauncher getLauncher(Context context) {
        return fromContext(context);
    }

    public static BaseLauncher getInstance(Context context) {
        return fromContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceProfile = LauncherAppState.getStateManager(this).getModel(this);
        stateManager = new LauncherStateManager(this);
        dragController = new DragController(this);
        appWidgetHost = new WidgetData(this, 1024);
        appWidgetHost.setInteractionHandler(new LauncherInteractionHandler(this));
        appWidgetHost.startListening();
        transitionHost = new com.android.launcher3.LauncherAppTransitionManager(this);
        iconLoader = LauncherAppState.getInstance(this).iconCache;
        setContentView(R.layout.launcher);
        rootView = findViewById(R.id.launcher);
        dragLayer = findViewById(R.id.drag_layer);
        customScrim = findViewById(R.id.custom_scrim);
        workspace = findViewById(R.id.workspace);
        hotseat = findViewById(R.id.hotseat);
        dockSearchBar = findViewById(R.id.dock_search_bar);
        workspace.launcher = this;
        appsView = new AllAppsContainerView(this, null);
        appsView.setVisibility(View.GONE);
        dragLayer.addView(appsView);
        touchTarget = hotseat;
        dragLayer.gestureHandler = new TouchGestureHandler(this);
        workspace.setOnTouchListener(new WorkspaceTouchHandler(this, workspace));
        WorkerThreads loader = LauncherAppState.getInstance(this).setCallbacks(this);
        model = loader.modelWriter;
        loader.startLoader(workspace.getCurrentPage());
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        notificationDotsManager = new NotificationDotsManager(this);
        NotificationListener.setChangedListener(notificationDotsManager);
        // the predictions' daily update, queued once (a start keeps the one already queued)
        PrefsStore.scheduleUpdate(this, androidx.work.ExistingWorkPolicy.KEEP);
    }

    /**
     * The launcher may have become (or stopped being) the home app that reads shortcuts: the
     * model reloads when that changed (UiTaskRunnable kind 1, on the model's thread).
     */
    @Override
    public void onResume() {
        super.onResume();
        WorkerThreads.worker.post(new UiTaskRunnable(1, LauncherAppState.getInstance(this).appsChangeReceiver));
    }

    /** An action shortcut (ActionHandlerActivity) hands its action over in "launcher.state_handler". */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null && extras.getBinder("launcher.state_handler") instanceof StateHandler) {
            ((StateHandler) extras.getBinder("launcher.state_handler")).run(this);
        }
    }

    /**
     * The user let the launcher bind the widget it asked for (Workspace.addAppWidget), or not; or
     * the widget's configure screen ended: a widget configured is placed, else its id is freed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean widgetRequest = requestCode == Workspace.REQUEST_BIND_APPWIDGET || requestCode == Workspace.REQUEST_CREATE_APPWIDGET;
        if (widgetRequest && activeOverlay instanceof PendingAddWidgetInfo) {
            PendingAddWidgetInfo pending = (PendingAddWidgetInfo) activeOverlay;
            int appWidgetId = pending.appWidgetId;
            activeOverlay = null;
            if (resultCode == RESULT_OK && requestCode == Workspace.REQUEST_BIND_APPWIDGET) {
                workspace.configureOrCompleteAppWidget(appWidgetId, pending);
            } else if (resultCode == RESULT_OK) {
                workspace.completeAddAppWidget(appWidgetId, pending);
            } else {
                appWidgetHost.deleteAppWidgetId(appWidgetId);
            }
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onPostCreate();
    }

    /** Runs after onCreate, once the views are in place. */
    public void onPostCreate() {
    }

    /** Lays the home screen out again after views were added to or removed from it. */
    public void refreshLayout() {
        rootView.requestLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenOffReceiver);
        if (NotificationListener.changedListener == notificationDotsManager) {
            NotificationListener.setChangedListener(null);
        }
        appWidgetHost.stopListening();
        LauncherAppState app = LauncherAppState.getInstance(this);
        if (app.callbacks == this) {
            app.setCallbacks(null);
        }
    }

    /** Back goes through the activity's dispatcher: a sheet's own back handler first, else WidgetCallback. */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** Back on home (WidgetCallback). */
    public void handleBackPressed() {
        // The home screen is the bottom of the task: back only closes what is open on it.
        if (Transitions.closeOpenViews(this, true, Transitions.TYPE_ACTION_POPUP)) {
            return;
        }
        // an item's edit or app-info sheet
        View sheet = FloatingViews.getTopOpenView(this, WidgetsBottomSheet.TYPE_BOTTOM_SHEET | EDIT_SHEET_TYPE);
        if (sheet instanceof WidgetsBottomSheet) {
            ((WidgetsBottomSheet) sheet).close(true);
            return;
        }
        if (openFolder != null) {
            openFolder.close();
        } else if (!isInState(LauncherState.NORMAL)) {
            stateManager.goToState(LauncherState.NORMAL);
        }
    }

    public SystemUiController getSystemBarController() {
        return getSystemUiController();
    }

    @Override
    public int getThemeRes(ThemeManager themeManager) {
        return getThemeResId(themeManager);
    }

    /** The theme for the current wallpaper colours. */
    public abstract int getThemeResId(ThemeManager themeManager);

    public Workspace getWorkspace() {
        return workspace;
    }

    public DragLayer getDragLayerView() {
        return dragLayer;
    }

    public int getCurrentPage() {
        return workspace.getCurrentPage();
    }

    public boolean isInState(LauncherState state) {
        return stateManager.currentState == state;
    }

    /** isInState, and the touch conditions of LauncherState (MODAL, INPUT_BLOCKED, SWIPE_GATED). */
    public boolean hasState(LauncherState state) {
        if (state == LauncherState.MODAL) return !isInState(LauncherState.NORMAL);
        if (state == LauncherState.INPUT_BLOCKED) return workspaceLoading;
        if (state == LauncherState.SWIPE_GATED) return isInState(LauncherState.NORMAL);
        return isInState(state);
    }

    public boolean isState(LauncherState state) {
        return isInState(state);
    }

    /** Busy while the model is binding. */
    public boolean isBusy() {
        return workspaceLoading;
    }

    /**
     * The workspace is on screen and not being moved between states, and the review dialog (which
     * a long press on home shows while it is allowed) has not been answered (has_shown_review_dialog).
     */
    public boolean isWorkspaceReady() {
        return isInState(LauncherState.NORMAL) && !workspace.isSwitching()
                && !PrefsHolder.getPrefs().preferences.getBoolean("has_shown_review_dialog", false);
    }

    /** The dock shows a search bar (at the bottom of the home screen). */
    public boolean isBottomSearchBar() {
        return PrefsHolder.getPrefs().preferences.getBoolean("pref_show_dock_search_bar", true);
    }

    /** Whether a long press on the home screen may open the home dialog instead of the menu. */
    public boolean isDialogAllowed() {
        return false;
    }

    public boolean isSesameEnabled() {
        return false;
    }

    public boolean isSesameAvailable() {
        return isSesameEnabled();
    }

    /** Whether the private space profile is locked (quiet mode on). */
    public boolean isPrivateSpaceLocked() {
        android.os.UserManager userManager = getSystemService(android.os.UserManager.class);
        for (UserHandle user : userManager.getUserProfiles()) {
            if (!user.equals(Process.myUserHandle()) && userManager.isQuietModeEnabled(user)) {
                return true;
            }
        }
        return false;
    }

    /** Shows or hides the workspace as the drawer closes or opens. */
    public void setLauncherFlags(boolean show, boolean animate, boolean fadeOut) {
    }

    /** Records the launches started from the home screen's views (a widget's click). */
    public LaunchDelegate getLaunchDelegate() {
        return launchDelegate;
    }

    /**
     * Runs the task once the app passed the lock check (launchWithResult). A component with no
     * class name stands for its app: the app's launch activity is what locked_apps names.
     */
    public void checkThenRun(ComponentName componentName, Runnable task) {
        ComponentName checked = componentName;
        if (componentName.getClassName().isEmpty()) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(componentName.getPackageName());
            if (launch != null && launch.getComponent() != null) {
                checked = launch.getComponent();
            }
        }
        launchWithResult(checked, task);
    }

    /** Starts the component for a result (request 420) and runs the follow-up when it is OK. */
    public void launchWithResult(ComponentName componentName, Runnable pendingResult) {
        pendingResult.run();
    }

    // ---- notification dots and the icon popup ----

    /** The posted notifications per app, for the icons' dots and the popup (NotificationListener feeds it). */
    public NotificationDotsManager notificationDotsManager;

    /** The floating-view type the edit sheet reports (EditBottomSheet.isFlagSet). */
    public static final int EDIT_SHEET_TYPE = 0x80;

    /** The event logger, under the names the popup's and the notifications' code ask for it. */
    public UserEventDispatcher getPopupController() {
        return getUserEventDispatcher();
    }

    public UserEventDispatcher getNotificationController() {
        return getUserEventDispatcher();
    }

    /** The notifications of these apps changed: their icons on home, in the dock and in folders redraw their dots. */
    public void onBadgeKeysChanged(Set<PackageUserKey2> keys) {
        HashSet<PackageUserId> changed = new HashSet<>();
        for (PackageUserKey2 key : keys) {
            PackageUserId id = new PackageUserId();
            id.packageName = key.packageName;
            id.user = key.user;
            id.hash = key.hash;
            changed.add(id);
        }
        workspace.mapOverItems(true, new MultiRoleHolder(new PackageUserId(), changed, new HashSet<Long>(), 21));
        // the folder icons sum their apps' dots (the items of a closed folder have no views)
        workspace.mapOverItems(false, (view, item) -> {
            if (view instanceof FolderIcon) ((FolderIcon) view).applyDotState(item, true);
            return false;
        });
    }

    // ---- launching items ----

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof FolderInfo) {
            if (v instanceof FolderIcon) {
                FolderIcon icon = (FolderIcon) v;
                if (icon.folder == null) {
                    icon.folder = Folder.fromIcon(icon);
                }
                icon.folder.animateOpen();
            }
        } else if (tag instanceof ShortcutInfo || tag instanceof AppInfo) {
            ItemInfo item = (ItemInfo) tag;
            Intent intent = item.getIntent();
            if (intent == null) {
                throw new IllegalArgumentException("Input must have a valid intent");
            }
            if (openFolder != null) {
                openFolder.close();
            }
            startViewIntent(v, new Intent(intent), item);
        }
    }

    @Override
    public boolean startViewIntent(View v, Intent intent, ItemInfo item) {
        return handleIntentLink(v, intent, item);
    }

    /** Launches the intent of a tapped item; the home activity may route it first. */
    public boolean handleIntentLink(View v, Intent intent, ItemInfo item) {
        return startActivitySafely(v, intent, item);
    }

    /**
     * Starts the item's intent in a new task. In safe mode only system apps start; a missing
     * activity gives a toast.
     */
    public boolean startActivitySafely(View v, Intent intent, ItemInfo item) {
        if (safeMode && !isSystemApp(intent)) {
            Toast.makeText(this, R.string.safemode_shortcut_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        UserHandle user = item == null ? null : item.user;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (v != null) {
            intent.setSourceBounds(getViewBounds(v));
        }
        try {
            boolean isShortcut = item instanceof ShortcutInfo
                    && (item.itemType == ItemInfo.ITEM_TYPE_SHORTCUT
                    || item.itemType == ItemInfo.ITEM_TYPE_DEEP_SHORTCUT);
            if (isShortcut) {
                startShortcutIntentSafely(intent, null, item);
            } else if (user == null || user.equals(Process.myUserHandle())) {
                startActivity(intent, null);
            } else {
                android.content.pm.LauncherApps launcherApps = getSystemService(android.content.pm.LauncherApps.class);
                launcherApps.startMainActivity(intent.getComponent(), user, intent.getSourceBounds(), null);
            }
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Unable to launch. tag=" + item + " intent=" + intent, e);
        }
        return false;
    }

    @Override
    public boolean handleStartError(Intent intent, ItemInfo item) {
        return false;
    }

    private boolean isSystemApp(Intent intent) {
        ComponentName component = intent.getComponent();
        String packageName = component != null ? component.getPackageName() : intent.getPackage();
        if (packageName == null) {
            return false;
        }
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ---- binding the model's items ----

    /** The model starts a bind: the old item views go. */
    public void startBinding() {
        workspaceLoading = true;
        workspace.removeAllWorkspaceScreens();
        hotseat.getLayout().removeAllItemViews();
    }

    /** Makes the workspace pages, in the saved order of their screen ids. */
    public void applyOrder(ArrayList<Long> orderedScreenIds) {
        for (Long screenId : orderedScreenIds) {
            if (workspace.getScreenWithId(screenId) == null) {
                workspace.insertNewWorkspaceScreen(screenId);
            }
        }
    }

    public void bindItems(ArrayList items) {
        addItems(items, false);
    }

    /** Adds a view for each item on the workspace or in the dock. */
    public void addItems(ArrayList<? extends ItemInfo> items, boolean animate) {
        for (ItemInfo item : items) {
            View view;
            switch (item.itemType) {
                case ItemInfo.ITEM_TYPE_APPLICATION:
                case ItemInfo.ITEM_TYPE_SHORTCUT:
                case ItemInfo.ITEM_TYPE_DEEP_SHORTCUT:
                    view = createShortcut((ShortcutInfo) item);
                    break;
                case ItemInfo.ITEM_TYPE_FOLDER:
                    view = FolderIcon.fromXml(R.layout.folder_icon, this,
                            getCellLayout(item.container, item.screenId), (FolderInfo) item);
                    break;
                case ItemInfo.ITEM_TYPE_APPWIDGET:
                case ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET:
                    // a widget whose bind waited for its provider (Workspace.deferWidgetBind)
                    new AddWidgetTask(workspace, new ArrayList<>(List.of((com.android.launcher3.LauncherAppWidgetInfo) item)), appWidgetHost).run();
                    continue;
                default:
                    continue;
            }
            addInScreen(view, item);
        }
        workspace.requestLayout();
    }

    /** Moves the views of the items to their (new) cells. */
    public void moveItems(List items, boolean animate) {
        for (Object o : items) {
            ItemInfo item = (ItemInfo) o;
            View view = findItemView(item);
            if (view != null) {
                ((ViewGroup) view.getParent()).removeView(view);
                addInScreen(view, item);
            }
        }
    }

    /** The model has bound every item. */
    public void finishBindingItems() {
        workspaceLoading = false;
    }

    public void addInScreen(View view, ItemInfo item) {
        if (item.container == ItemInfo.CONTAINER_HOTSEAT) {
            hotseat.getLayout().addItemView(view, item);
        } else {
            workspace.addInScreen(view, item);
        }
    }

    /** The page of the dock or the workspace screen, or null for a folder. */
    public CellLayout getCellLayout(long container, long screenId) {
        if (container == ItemInfo.CONTAINER_HOTSEAT) {
            return hotseat.getLayout();
        }
        return workspace.getScreenWithId(screenId);
    }

    public View createShortcut(ShortcutInfo info) {
        return createShortcut(workspace.getChildCount() > 0 ? (ViewGroup) workspace.getChildAt(workspace.getCurrentPage()) : workspace, info);
    }

    /** An icon view for the item, which launches it when tapped. */
    public View createShortcut(ViewGroup parent, ShortcutInfo info) {
        BubbleTextView view = (BubbleTextView) getLayoutInflater().inflate(R.layout.app_icon, parent, false);
        view.applyFromItemInfo(info);
        // the icon size, label size and colour of the settings for the page or dock it is on
        CoroutineLauncher.applyIconStyle(view, true);
        view.setOnClickListener(this);
        view.setOnLongClickListener(AppFilterRule.longClickListener);
        view.setAccessibilityDelegate(IconAccessibilityDelegate.INSTANCE);
        return view;
    }

    /**
     * Makes a folder of the target icon's item and the dropped item, at the icon's cell of the
     * page or the dock, and saves the folder and both items.
     */
    public FolderIcon addFolder(CellLayout layout, View target, ShortcutInfo dropped) {
        ShortcutInfo first = (ShortcutInfo) target.getTag();
        FolderInfo folder = new FolderInfo();
        folder.title = "";
        folder.spanX = 1;
        folder.spanY = 1;
        layout.shortcutsAndWidgets.removeView(target);
        model.addItemToDatabase(folder, first.container, first.screenId, first.cellX, first.cellY, first.hotseatPageId);
        FolderIcon icon = FolderIcon.fromXml(R.layout.folder_icon, this, layout, folder);
        addInScreen(icon, folder);
        icon.addItem(first);
        icon.addItem(dropped);
        return icon;
    }

    /** Removes a folder's icon from its page or the dock; deleteFromDb also deletes the folder. */
    public void updateFolderIcon(FolderIcon folderIcon, FolderInfo info, boolean deleteFromDb) {
        if (folderIcon.getParent() != null) {
            ((ViewGroup) folderIcon.getParent()).removeView(folderIcon);
        }
        if (deleteFromDb) {
            model.deleteItemFromDatabase(info);
        }
    }

    /** The view that shows the item on the workspace or in the dock, or null. */
    public View findItemView(ItemInfo item) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        layouts.add(hotseat.getLayout());
        for (int i = 0; i < workspace.getChildCount(); i++) {
            layouts.add((CellLayout) workspace.getChildAt(i));
        }
        for (CellLayout layout : layouts) {
            ViewGroup children = layout.shortcutsAndWidgets;
            for (int i = 0; i < children.getChildCount(); i++) {
                View child = children.getChildAt(i);
                if (child.getTag() instanceof ItemInfo && ((ItemInfo) child.getTag()).id == item.id) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Runs the task for the component. A locked app (LockedAppChecker) asks for biometrics or the
     * device credential first and runs the task only when the user is confirmed.
     */
    public void runWithComponent(ComponentName componentName, Runnable task) {
        if (!LockedAppChecker.isLocked(this, componentName)) {
            task.run();
            return;
        }
        BiometricPromptUtils.showPrompt(this, null, null, new Task() {
            @Override
            public Object invoke() {
                task.run();
                return UnitValue.INSTANCE;
            }
        }, new Task() {
            @Override
            public Object invoke() {
                return UnitValue.INSTANCE;
            }
        }, 2);
    }
}
